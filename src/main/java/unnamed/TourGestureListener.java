/*
 * Gesture handling for the tour overlay: any scroll or fling dismisses it, and a tap outside the
 * highlight circle dismisses it. A tap inside the circle that also falls within the anchor view's
 * bounds clicks the anchor and then dismisses.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class TourGestureListener extends GestureDetector.SimpleOnGestureListener {
	final AnchoredOverlayView overlay;

	public TourGestureListener(AnchoredOverlayView overlay) {
		super();
		this.overlay = overlay;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Stops parent views from intercepting the rest of this touch sequence.
		overlay.rootView.requestDisallowInterceptTouchEvent(true);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		overlay.dismiss(null, true);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		overlay.dismiss(null, true);
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		Rect circleRect = overlay.anchorRect;
		// The circle bounds are recomputed into the overlay's shared anchorRect before measuring.
		overlay.computeCircleBounds(circleRect);

		int distanceFromCenter = (int)Math.hypot(
				e.getX() - circleRect.centerX(),
				e.getY() - circleRect.centerY());

		// A tap counts as inside when it is closer to the center than half the circle's height.
		// For example, a 200px circle accepts taps less than 100px away.
		if (distanceFromCenter < circleRect.height() / 2) {
			View anchorView = overlay.anchorView;
			if (anchorView != null) {
				// Get the screen location of the anchor view.
				int[] location = overlay.screenLocation;
				// Reuses the overlay's screenLocation array to avoid allocating one per tap.
				anchorView.getLocationOnScreen(location);
				int startX = location[0];
				int startY = location[1];
				int endX = startX + anchorView.getWidth();
				int endY = startY + anchorView.getHeight();

				// If user clicked on anchor view, let anchor handle it and dismiss overlay.
				if (e.getX() >= startX && e.getX() <= endX && e.getY() >= startY && e.getY() <= endY) {
					overlay.anchorView.performClick();
					overlay.dismiss(null, true);
				}
			}

			// A tap inside the circle but outside the anchor view is ignored.
			return true;
		}

		overlay.dismiss(null, true);
		return true;
	}
}
