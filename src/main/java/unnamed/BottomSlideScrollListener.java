/*
 * Slides slideView between fully shown (translationY 0) and fully hidden (translationY
 * -slideDistance) as a RecyclerView scrolls, and reports progress through SlideCallback. In scroll
 * state 1, each scroll delta moves the view directly. When scrolling goes idle, the view is
 * animated to whichever end is nearer. In scroll state 2, the view is not moved; instead its
 * background colour is faded by how far the first item has scrolled. Nothing happens until enabled
 * is set, and setScrollState picks the mode.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class BottomSlideScrollListener extends RecyclerView.OnScrollListener {
	private ArgbEvaluator argbEvaluator;
	private int backgroundColor;
	public boolean enabled = false;
	private final AnimatorListenerAdapter hideAnimatorListener;
	public SlideCallback listener;
	/**
	 * Starts at 1, so scroll deltas move the view before setScrollState is called; only 1, 2 and 3
	 * have any effect.
	 */
	private int scrollState = 1;
	public View slideView;

	public final int slideDistance;

	public BottomSlideScrollListener(View slideView, int slideDistance) {
		this.hideAnimatorListener = new SlideAnimationListener(BottomSlideScrollListener.this);
		this.slideView = slideView;
		this.slideDistance = slideDistance;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
		// State 0 is RecyclerView's idle state, so the view is settled only once scrolling stops.
		if (slideView != null && enabled && i == 0) {
			// With slideDistance 200 and translationY -120, the fraction is 0.6, so the view
			// finishes hiding; at -80 it is 0.4, so the view reopens.
			float fraction = Math.abs(slideView.getTranslationY()) / slideDistance;
			if (!RecyclerViewManager.isScrolledOffTop(recyclerView)) {
				animateOpen();
				return;
			}
			// At least half hidden: finish hiding
			if (!(fraction < 0.5f)) {
				View view = slideView;
				if (view != null) {
					// If the view is already at -slideDistance, no animation starts and no settled
					// callback is sent.
					if (view.getTranslationY() > (float) (-slideDistance)) {
						View view2 = slideView;
						if (view2 != null) {
							ViewPropertyAnimator animate = view2.animate().translationY((float) (-slideDistance));
							animate.setInterpolator(new AccelerateDecelerateInterpolator());
							animate.setListener(hideAnimatorListener);
							animate.start();

						}
						return;
					}
				}
				return;
			}
			animateOpen();
		}
	}

	/**
	 * Animates the view back to translation 0 unless it is already there. The shared listener
	 * reports the settled state when the animation ends.
	 */
	public final void animateOpen() {
		View view = slideView;
		if (view != null && view.getTranslationY() != 0.0f) {
			View view2 = slideView;
			if (view2 != null) {
				ViewPropertyAnimator animate = view2.animate().translationY(0.0f);
				animate.setInterpolator(new AccelerateDecelerateInterpolator());
				animate.setListener(hideAnimatorListener);
				animate.start();
			}
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		if (enabled) {
			View view = slideView;
			if (view != null && dy != 0) {
				// Cancels any running open or hide animation so it does not fight the translation
				// set directly below.
				view.animate().cancel();
				int i = scrollState;
				// Mode 2 uses argbEvaluator and backgroundColor, which are only set up by
				// setScrollState(2).
				if (i == 2) {
					View view2 = slideView;
					if (view2 != null && recyclerView.getChildCount() != 0 && recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).getAdapterPosition() == 0) {
						View childAt = recyclerView.getChildAt(0);
						if (childAt.getTop() > 0) {
							return;
						}
						// The fraction is the first item's scrolled distance over half its height,
						// capped at 1. With height 100 and top -25 it is 0.5, which picks the
						// colour halfway between backgroundColor and 0.
						int intValue = (Integer) argbEvaluator.evaluate(Math.min(Math.abs(childAt.getTop()) / (childAt.getHeight() / 2.0f), 1.0f), backgroundColor, Integer.valueOf(0));
						slideView.setBackgroundColor(intValue);
						return;
					}
					return;
				} else if (i != 1) {
					return;
				}
				View view3 = slideView;
				float translationY = view3.getTranslationY();

				float translationY2 = view3.getTranslationY();
				float f = (float) dy;
				// Scrolling down (positive dy) pushes the view up. With slideDistance 100,
				// translation -30 and dy 50, the result is -80; with dy 90 it is -120, which is
				// clamped to -100.
				float f2 = translationY2 - f;
				float f3 = -slideDistance;
				if (f2 < f3) {
					f2 = f3;
				} else if (f2 > 0.0f) {
					f2 = 0.0f;
				}
				slideView.setTranslationY(f2);
				SlideCallback listener;
				// The settled callback fires only on the step that reaches an end from elsewhere:
				// true on reaching 0, false on reaching -slideDistance.
				if (translationY != 0.0f && slideView.getTranslationY() == 0.0f) {
					listener = this.listener;
					if (listener != null) {
						listener.onSlideSettled(true);
					}
				} else {
					if (translationY != f3) {
						if (slideView.getTranslationY() == f3) {
							listener = this.listener;
							if (listener != null) {
								listener.onSlideSettled(false);
							}
						}
					}
				}
				listener = this.listener;
				if (listener != null) {
					// The offset is 1 when fully shown and 0 when fully hidden; at -80 of 100 it
					// is 1 - 0.8 = 0.2.
					listener.onSlideOffset(1.0f - (slideView.getTranslationY() / f3));
				}
			}
		}
	}

	/**
	 * Ignored while slideView is null. State 2 prepares the colour fade, state 3 reopens the view,
	 * and any other value is only stored.
	 */
	public final void setScrollState(int scrollState) {
		if (slideView != null) {
			this.scrollState = scrollState;
			if (scrollState == 2) {
				if (argbEvaluator == null) {
					argbEvaluator = new ArgbEvaluator();
				}
				backgroundColor = slideView.getContext().getColor(android.R.color.transparent);
				return;
			} else if (scrollState != 3) {
				return;
			}
			animateOpen();
		}
	}
}
