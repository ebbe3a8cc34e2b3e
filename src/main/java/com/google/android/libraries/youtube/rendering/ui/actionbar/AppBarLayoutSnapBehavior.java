/*
 * An AppBarLayout behaviour that settles the bar fully expanded or fully collapsed after a drag or
 * nested scroll. Intercepted touches record the start y and derive a scroll direction on up or
 * cancel. Touches that begin inside the bar feed a VelocityTracker, and on release a fast fling
 * picks the state while a slow release falls to snap. snap picks the state from the collapsed
 * fraction, the current isHidden and per-direction enable flags. setSnapEnabled can turn all of
 * this off.
 */
package com.google.android.libraries.youtube.rendering.ui.actionbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import unnamed.ScrollDirection;
import unnamed.ViewGeometry;

public final class AppBarLayoutSnapBehavior extends AppBarLayout.Behavior {
	/**
	 * Applies while hidden: a collapsed fraction below 0.95 expands the bar.
	 */
	private static final float SNAP_DOWN_THRESHOLD = 0.95f;
	/**
	 * Applies while shown: a collapsed fraction above 0.05 collapses the bar.
	 */
	private static final float SNAP_UP_THRESHOLD = 0.05f;
	/**
	 * Non-null only from a down inside the bar until the next up or cancel recycles it.
	 */
	private VelocityTracker velocityTracker;

	/**
	 * Set by accepted nested-scroll starts and cleared in onStopNestedScroll, which then snaps.
	 */
	public boolean nestedScrollStarted = false;
	/**
	 * Tracks the state the bar was last snapped or flung to.
	 */
	public boolean isHidden = false;
	private boolean isSnapEnabled = true;
	private boolean isSnapEnabledForScrollUp = true;
	private boolean isSnapEnabledForScrollDown = true;
	public ScrollDirection scrollDirection = ScrollDirection.SCROLL_DIRECTION_UNKNOWN;
	int yStart = 0;
	/**
	 * yStart minus the current y, so a finger moving up makes it positive.
	 */
	int yDelta = 0;

	public AppBarLayoutSnapBehavior() {
	}

	public AppBarLayoutSnapBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * An existing tracker is kept, so repeated downs don't obtain a second one.
	 */
	private void ensureVelocityTracker() {
		VelocityTracker tracker = velocityTracker;
		if (tracker != null) return;
		tracker = VelocityTracker.obtain();
		velocityTracker = tracker;
	}

	private void recycleVelocityTracker() {
		VelocityTracker tracker = velocityTracker;
		if (tracker != null) {
			tracker.recycle();
			// Nulled after recycle so that later addMovement calls are skipped instead of touching
			// a released tracker.
			velocityTracker = null;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout appbarLayout, MotionEvent motionEvent) {
		ScrollDirection scrollDir;
		// Masked actions: 0 down, 1 up, 2 move, 3 cancel.
		int action = motionEvent.getActionMasked();
		if (action != 0) {
			if (action == 1) {
				// Example: yStart 500 moving to 420 gives yDelta 80, so UP. Zero or negative
				// counts as DOWN.
				int delta = yDelta;
				if (delta > 0) {
					scrollDir = ScrollDirection.SCROLL_DIRECTION_UP;
				} else {
					scrollDir = ScrollDirection.SCROLL_DIRECTION_DOWN;
				}
				scrollDirection = scrollDir;
				recycleVelocityTracker();
			} else if (action == 2) {
				yDelta = yStart - ((int) motionEvent.getY());
			} else if (action == 3) {
				int delta = yDelta;
				if (delta > 0) {
					scrollDir = ScrollDirection.SCROLL_DIRECTION_UP;
				} else {
					scrollDir = ScrollDirection.SCROLL_DIRECTION_DOWN;
				}
				scrollDirection = scrollDir;
				recycleVelocityTracker();
			}
		} else {
			// A new gesture resets yDelta and the direction, so nothing carries over from the
			// previous gesture.
			int xInt = (int) motionEvent.getX();
			int yInt = (int) motionEvent.getY();
			yStart = yInt;
			boolean contains = false;
			yDelta = 0;
			scrollDirection = ScrollDirection.SCROLL_DIRECTION_UNKNOWN;
			// Velocity is tracked only for a down inside the bar.
			contains = coordinatorLayout.isPointInChildBounds(appbarLayout, xInt, yInt);
			if (contains) {
				ensureVelocityTracker();
			}
		}
		// Runs for every action, including the down that created the tracker, so the tracker sees
		// the whole gesture.
		VelocityTracker tracker = velocityTracker;
		if (tracker != null) {
			tracker.addMovement(motionEvent);
		}
		return super.onInterceptTouchEvent(coordinatorLayout, appbarLayout, motionEvent);
	}

	@Override
	public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, AppBarLayout appbarLayout, int i) {
		super.onLayoutChild(coordinatorLayout, appbarLayout, i);
		// Always reports the layout as handled after the parent has laid the bar out.
		return true;
	}

	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appbarLayout, View directTargetChild, View target, int axes, int type) {
		// OR-ing keeps the flag true across several start calls until the stop.
		nestedScrollStarted |= super.onStartNestedScroll(coordinatorLayout, appbarLayout, directTargetChild, target, axes, type);
		return nestedScrollStarted;
	}

	public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appbarLayout, View view, int type) {
		super.onStopNestedScroll(coordinatorLayout, appbarLayout, view, type);
		if (nestedScrollStarted) {
			nestedScrollStarted = false;
			snap(appbarLayout);
		}
	}

	@Override
	public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, AppBarLayout appbarLayout, MotionEvent motionEvent) {
		int action = motionEvent.getActionMasked();
		if (action != 0) {
			if (action != 1) {
				if (action == 3) {
					recycleVelocityTracker();
				}
			} else {
				// The up event is added before computing velocity. Units of 1000 give pixels per
				// second. This path returns true with or without a tracker and never reaches
				// super.
				VelocityTracker tracker = velocityTracker;
				if (tracker != null) {
					tracker.addMovement(motionEvent);
					VelocityTracker tracker2 = velocityTracker;
					tracker2.computeCurrentVelocity(1000);
					float yVelocity = tracker2.getYVelocity();
					recycleVelocityTracker();
					flingSnap(appbarLayout, yVelocity);
				}
				return true;
			}
		} else {
			int xInt = (int) motionEvent.getX();
			int yInt = (int) motionEvent.getY();
			boolean contains = false;
			contains = coordinatorLayout.isPointInChildBounds(appbarLayout, xInt, yInt);
			if (contains) {
				ensureVelocityTracker();
			}
		}
		VelocityTracker tracker3 = velocityTracker;
		if (tracker3 != null) {
			tracker3.addMovement(motionEvent);
		}
		return super.onTouchEvent(coordinatorLayout, appbarLayout, motionEvent);
	}

	public void setSnapEnabled(boolean enabled, boolean enableForScrollUp, boolean enableForScrollDown) {
		isSnapEnabled = enabled;
		isSnapEnabledForScrollUp = enableForScrollUp;
		isSnapEnabledForScrollDown = enableForScrollDown;
	}

	private void flingSnap(AppBarLayout appbarLayout, float velocity) {
		if (isSnapEnabled) {
			Context ctx = appbarLayout.getContext();
			// The platform's minimum fling speed for this context, in pixels per second.
			int flingVelocity = ViewConfiguration.get(ctx).getScaledMinimumFlingVelocity();
			if (Math.abs(velocity) > flingVelocity) {
				// Positive y velocity means the finger moved down, so the bar expands; negative
				// collapses it.
				if (velocity > 0.0f) {
					appbarLayout.setExpanded(true, true);
					isHidden = false;
				} else {
					appbarLayout.setExpanded(false, true);
					isHidden = true;
				}
			} else {
				snap(appbarLayout);
			}
		}
	}

	private void snap(AppBarLayout appbarLayout) {
		if (isSnapEnabled) {
			int totalScrollRange = appbarLayout.getTotalScrollRange();
			// Collapsed fraction: a range of 200 with offset -30 gives 0.15.
			float percentage = ((float) Math.abs(-getTopAndBottomOffset())) / totalScrollRange;
			// At either end no animation is needed; isHidden just follows the fraction.
			if (percentage >= 1.0f || percentage <= 0.0f) {
				isHidden = percentage > 0.0f;
				return;
			}
			// Leaves the bar partly shown when snapping is disabled for the last recorded
			// direction.
			if ((scrollDirection == ScrollDirection.SCROLL_DIRECTION_UP && !isSnapEnabledForScrollUp) ||
				(scrollDirection == ScrollDirection.SCROLL_DIRECTION_DOWN && !isSnapEnabledForScrollDown)) {
				return;
			}
			// Hidden at 0.15 means below 0.95, so the bar expands. Shown at 0.15 means above 0.05,
			// so it collapses. Shown at 0.03 re-expands.
			if (isHidden) {
				if (percentage < SNAP_DOWN_THRESHOLD) {
					appbarLayout.setExpanded(true, true);
					isHidden = false;
				} else {
					appbarLayout.setExpanded(false, true);
					return;
				}
			} else if (percentage > SNAP_UP_THRESHOLD) {
				appbarLayout.setExpanded(false, true);
				isHidden = true;
			} else {
				appbarLayout.setExpanded(true, true);
				return;
			}
		}
	}
}
