/*
 * Handles touches on the overlay's counter view. On a finger lift it records the raw screen
 * position on the controller's providers, reports it to the overlay listener and then triggers a
 * click. Other touch actions are left to the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class AdOverlayTouchListener implements View.OnTouchListener {
    public final AdOverlayLayout overlay;

    public AdOverlayTouchListener(AdOverlayLayout adOverlayLayout) {
		this.overlay = adOverlayLayout;
	}

    @Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		boolean handled = false;
		// Action 1 is ACTION_UP: report the raw touch position
		if (motionEvent.getAction() == 1) {
			AdOverlayHost adOverlayController = overlay.controller;
			// Raw coordinates are screen-relative and are truncated to whole pixels, for example
			// 123.7 becomes 123.
			int rawX = (int) motionEvent.getRawX();
			int rawY = (int) motionEvent.getRawY();
			AdActionListener adActionListener = adOverlayController.listener;
			if (adActionListener == null) {
				adActionListener = null;
			}
			if (adActionListener != null) {
				// The host's listener must be an AdOverlayController, or this cast throws. x is
				// stored as podIndex and y as breakIndex on the objects its providers return.
				AdOverlayController adOverlayControllerImpl = (AdOverlayController) adActionListener;
				((AdPodIndexValue) adOverlayControllerImpl.settingsProvider.get()).podIndex = rawX;
				((AdBreakIndexValue) adOverlayControllerImpl.experimentsProvider.get()).breakIndex = rawY;
				AdOverlayListener adOverlayListener = adOverlayControllerImpl.listener;
				if (adOverlayListener != null) {
					adOverlayListener.onTouchUp(rawX, rawY);
				}
			}
			// Returning true keeps this up event from the view's own touch handling, so the click
			// runs once, through performClick.
			view.performClick();
			handled = true;
		}
		return handled;
	}
}
