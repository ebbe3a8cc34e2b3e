/*
 * Collapses and restores an anchor view as a RecyclerView scrolls, choosing between two modes read
 * from FlagValues experiment flags. In the idle mode, onScrolled adds each dy to accumulatedDy and
 * onScrollStateChanged acts once the scroll comes to rest. In the other mode, onScrolled records a
 * pendingAction from each dy and onScrollStateChanged carries it out when dragging stops. A third
 * flag makes onScrolled ignore scrolling that no drag started. showPanel and hidePanel share one
 * AnimatorSet that moves the anchor vertically while animating its height, and each runs only from
 * the opposite height state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public final class ScrollPanelController extends RecyclerView.OnScrollListener {
	/**
	 * Signed pixel total of scrolling since the last idle state, used only in the idle mode.
	 */
	private int accumulatedDy;
	public View anchorView;
	public boolean dismissEnabled;
	/**
	 * True between a drag starting and the scroll going idle, tracked only when flag 45692907 is
	 * on.
	 */
	private boolean expandedByScroll;
	/**
	 * 1 means show, 2 means hide, 3 means no action; it starts at 3.
	 */
	private int pendingAction;
	private final FlagValues state;
	public RecyclerView recyclerView;
	private int scrollState;
	/**
	 * Reused for every animation, so starting a new one first cancels the old one.
	 */
	private final AnimatorSet animatorSet = new AnimatorSet();

	public ScrollPanelController(FlagValues state) {
		this.state = state;
		this.scrollState = 0;
		this.pendingAction = 3;
		this.accumulatedDy = 0;
	}

	/**
	 * Listeners are removed before cancel so a listener added by an earlier showPanel does not
	 * hear this cancellation or the next animation. The height animator feeds
	 * HeightAnimatorUpdateListener while the translation runs.
	 */
	private final void animateTranslation(View view, float fromTranslation, float toTranslation, int fromHeight, int toHeight) {
		AnimatorSet animatorSet = this.animatorSet;
		animatorSet.removeAllListeners();
		animatorSet.cancel();
		ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[] { fromTranslation, toTranslation });
		ValueAnimator ofInt = ValueAnimator.ofInt(fromHeight, toHeight);
		ofInt.addUpdateListener(new HeightAnimatorUpdateListener(view));
		animatorSet.playTogether(new Animator[] { ofFloat, ofInt });
	}

	/**
	 * Scroll states are 0 idle, 1 dragging and 2 settling.
	 */
	@Override
	public final void onScrollStateChanged(RecyclerView view, int newState) {
		FlagValues flagValues = this.state;
		int guard = flagValues.startOffset;
		// Guard reads; their values are not used.
		if (guard + 16 >= 0) {
			boolean guardCheck = Flags.state.loaded;
		}
		FlagLoadState flagCheck = Flags.state;
		boolean checkValue = flagCheck.loaded;
		ConfigSource flagSource = flagValues.snapshot;
		ExperimentFlag panelFlag = null;
		if (flagSource != null) {
			ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
			if (flagSet == null) {
				flagSet = ExperimentConfig.DEFAULT_INSTANCE;
			}
			flagSet.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) flagSet.flags.get(45692907L);
			if (experimentFlag == null) {
				experimentFlag = null;
			}
			// Dragging marks the scroll as user-driven until it comes back to idle; a settling
			// state leaves the flag as it is.
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				if (newState == 1) {
					expandedByScroll = true;
				} else if (newState == 0) {
					expandedByScroll = false;
				}
			}
		}
		guard += 14;
		if (guard >= 0) {
			boolean guardCheck = flagCheck.loaded;
		}
		boolean secondCheckValue = flagCheck.loaded;
		if (flagSource != null) {
			ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
			if (flagSet == null) {
				flagSet = ExperimentConfig.DEFAULT_INSTANCE;
			}
			flagSet.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) flagSet.flags.get(45491557L);
			if (experimentFlag != null) {
				panelFlag = experimentFlag;
			}
			// In the idle mode the method returns here, so pendingAction is never used.
			if (panelFlag != null && panelFlag.valueCase == 1 && (Boolean) panelFlag.value) {
				if (newState == 0) {
					View anchorView = this.anchorView;
					if (anchorView != null) {
						Resources resources = anchorView.getContext().getResources();
						// Example: with a 40 px threshold, 55 px of accumulated scrolling shows
						// the panel, -10 hides it, and 20 does neither.
						if (this.accumulatedDy >= resources.getDimensionPixelSize(R.dimen.scroll_panel_min_dy_expand_threshold_on_idle)) {
							showPanel(new EmptyAnimatorListener());
						} else if (this.accumulatedDy < 0) {
							hidePanel();
						}
						// The total is cleared only when an anchor view exists; without one, it
						// keeps growing across scrolls.
						this.accumulatedDy = 0;
					}
				}
				this.scrollState = newState;
				return;
			}
		}
		// The pending action runs when the state leaves dragging, whether the scroll goes idle or
		// starts settling.
		if (this.scrollState == 1 && newState != 1) {
			int action = this.pendingAction;
			if (action == 1) {
				showPanel(new EmptyAnimatorListener());
			} else if (action == 2) {
				hidePanel();
			}
		}
		this.scrollState = newState;
	}

	/**
	 * Runs only while the anchor has a non-zero measured height, which makes it the inverse of
	 * hidePanel and stops it from running twice.
	 */
	public final void showPanel(Animator.AnimatorListener animatorListener) {
		double heightDp;
		View anchor = this.anchorView;
		if (anchor == null || anchor.getMeasuredHeight() != 0) {
			View currentAnchor = this.anchorView;
			if (currentAnchor != null) {
				Resources resources = currentAnchor.getContext().getResources();
				View target = this.anchorView;
				target.getClass();
				// Negated, so the anchor moves up by this many pixels.
				int dimensionPixelSize = -resources.getDimensionPixelSize(R.dimen.scroll_panel_animation_offset);
				FlagValues flagValues = this.state;
				if (flagValues.startOffset >= 0) {
					boolean guardCheck = Flags.state.loaded;
				}
				boolean checkValue = Flags.state.loaded;
				ConfigSource flagSource = flagValues.snapshot;
				if (flagSource != null) {
					ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
					if (flagSet == null) {
						flagSet = ExperimentConfig.DEFAULT_INSTANCE;
					}
					flagSet.getClass();
					ExperimentFlag heightFlag = (ExperimentFlag) flagSet.flags.get(45418033L);
					if (heightFlag == null) {
						heightFlag = null;
					}
					// Value case 4 carries a double height in dp; any other value case, a missing
					// flag or a missing snapshot gives 0.
					if (heightFlag != null && heightFlag.valueCase == 4) {
						heightDp = ((Double) heightFlag.value).doubleValue();
					} else {
						heightDp = 0.0d;
					}
				} else {
					heightDp = 0.0d;
				}
				float offsetY = (float) dimensionPixelSize;
				// A height of 0 falls back to the scroll_panel_min_height dimension; otherwise the
				// dp value is converted with unit 1, COMPLEX_UNIT_DIP, so 48 dp at density 2.0
				// becomes 96 px.
				int dimensionPixelSize2 = heightDp == 0.0d ? resources.getDimensionPixelSize(R.dimen.scroll_panel_min_height) : (int) TypedValue.applyDimension(1, (float) heightDp, resources.getDisplayMetrics());
				animateTranslation(target, 0.0f, offsetY, dimensionPixelSize2, 0);
				AnimatorSet animatorSet = this.animatorSet;
				// The caller's listener is added after animateTranslation cleared the old ones, so
				// it hears only this animation.
				animatorSet.addListener(animatorListener);
				animatorSet.start();
			}
		}
	}

	/**
	 * Runs only when the anchor's measured height is 0, the state showPanel leaves behind.
	 */
	public final void hidePanel() {
		double heightDp;
		View anchor = this.anchorView;
		if (anchor != null && anchor.getMeasuredHeight() == 0) {
			View currentAnchor = this.anchorView;
			if (currentAnchor != null) {
				Resources resources = currentAnchor.getContext().getResources();
				View target = this.anchorView;
				target.getClass();
				int dimensionPixelSize = -resources.getDimensionPixelSize(R.dimen.scroll_panel_animation_offset);
				FlagValues flagValues = this.state;
				if (flagValues.startOffset >= 0) {
					boolean guardCheck = Flags.state.loaded;
				}
				boolean checkValue = Flags.state.loaded;
				ConfigSource flagSource = flagValues.snapshot;
				if (flagSource != null) {
					ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
					if (flagSet == null) {
						flagSet = ExperimentConfig.DEFAULT_INSTANCE;
					}
					flagSet.getClass();
					ExperimentFlag heightFlag = (ExperimentFlag) flagSet.flags.get(45418033L);
					if (heightFlag == null) {
						heightFlag = null;
					}
					if (heightFlag != null && heightFlag.valueCase == 4) {
						heightDp = ((Double) heightFlag.value).doubleValue();
					} else {
						heightDp = 0.0d;
					}
				} else {
					heightDp = 0.0d;
				}
				float offsetY = (float) dimensionPixelSize;
				int dimensionPixelSize2 = heightDp == 0.0d ? resources.getDimensionPixelSize(R.dimen.scroll_panel_min_height) : (int) TypedValue.applyDimension(1, (float) heightDp, resources.getDisplayMetrics());
				// The reverse of showPanel: the anchor moves back to 0 and its height grows from 0
				// to the panel height, with no listener attached.
				animateTranslation(target, offsetY, 0.0f, 0, dimensionPixelSize2);
				this.animatorSet.start();
			}
		}
	}

	/**
	 * When flag 45692907 is on, scroll events that no drag started are ignored.
	 */
	@Override
	public final void onScrolled(RecyclerView view, int dx, int dy) {
		FlagValues flagValues = this.state;
		int guard = flagValues.startOffset;
		// Guard reads; their values are not used.
		if (guard + 16 >= 0) {
			boolean guardCheck = Flags.state.loaded;
		}
		FlagLoadState flagCheck = Flags.state;
		boolean checkValue = flagCheck.loaded;
		ConfigSource flagSource = flagValues.snapshot;
		ExperimentFlag resetFlag = null;
		if (flagSource != null) {
			ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
			if (flagSet == null) {
				flagSet = ExperimentConfig.DEFAULT_INSTANCE;
			}
			flagSet.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) flagSet.flags.get(45692907L);
			if (experimentFlag == null) {
				experimentFlag = null;
			}
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value && !this.expandedByScroll) {
				return;
			}
		}
		if (guard + 14 >= 0) {
			boolean guardCheck = flagCheck.loaded;
		}
		boolean secondCheckValue = flagCheck.loaded;
		if (flagSource != null) {
			ExperimentConfig flagSet = flagSource.getConfig().experimentConfig;
			if (flagSet == null) {
				flagSet = ExperimentConfig.DEFAULT_INSTANCE;
			}
			flagSet.getClass();
			ExperimentFlag experimentFlag = (ExperimentFlag) flagSet.flags.get(45491557L);
			if (experimentFlag == null) {
				experimentFlag = null;
			}
			// Idle mode: dy only adds to accumulatedDy, and onScrollStateChanged decides later.
			if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
				guard += 17;
				if (guard >= 0) {
					boolean guardCheck = flagCheck.loaded;
				}
				boolean thirdCheckValue = flagCheck.loaded;
				ExperimentConfig resetFlagSet = flagSource.getConfig().experimentConfig;
				if (resetFlagSet == null) {
					resetFlagSet = ExperimentConfig.DEFAULT_INSTANCE;
				}
				resetFlagSet.getClass();
				ExperimentFlag experimentFlag3 = (ExperimentFlag) resetFlagSet.flags.get(45692908L);
				if (experimentFlag3 != null) {
					resetFlag = experimentFlag3;
				}
				// With flag 45692908 on, a change of direction restarts the total; for example, 30
				// followed by dy -5 gives a product below 0, so the total becomes 0 and then -5.
				if (resetFlag != null && resetFlag.valueCase == 1 && (Boolean) resetFlag.value && this.accumulatedDy * dy < 0) {
					this.accumulatedDy = 0;
				}
				this.accumulatedDy += dy;
				return;
			}
		}
		View anchorView = this.anchorView;
		if (anchorView != null) {
			int dimensionPixelSize = anchorView.getContext().getResources().getDimensionPixelSize(R.dimen.scroll_panel_scrolling_dy_threshold);
			// Example with a 10 px threshold: dy 12 queues show, dy -12 queues hide, dy 0 clears
			// the queue, and dy -3 leaves the pending action as it was.
			if (dy >= dimensionPixelSize) {
				this.pendingAction = 1;
				return;
			}
			if (dy <= -dimensionPixelSize) {
				this.pendingAction = 2;
				return;
			} else {
				if (dy != 0) {
					return;
				}
				this.pendingAction = 3;
				return;
			}
		}
	}

}
