package unnamed;

import android.view.View;

public final class AdOverlayTitleClickListener implements View.OnClickListener {

    public final AdOverlayLayout overlay;

    public AdOverlayTitleClickListener(AdOverlayLayout adOverlayLayout) {
		this.overlay = adOverlayLayout;
	}

    @Override
	public final void onClick(View view) {
		// Clicks do nothing until the host has a listener. The listener must be an
		// AdOverlayController, or the cast fails. Forwards onProgressTextClick only when that
		// controller has its own listener.
		AdActionListener adActionListener = overlay.controller.listener;
		if (adActionListener == null) {
			adActionListener = null;
		}
		if (adActionListener != null) {
			AdOverlayController adOverlayControllerImpl = (AdOverlayController) adActionListener;
			AdOverlayListener adOverlayListener = adOverlayControllerImpl.listener;
			if (adOverlayListener != null) {
				adOverlayListener.onProgressTextClick();
			}
		}
	}
}
