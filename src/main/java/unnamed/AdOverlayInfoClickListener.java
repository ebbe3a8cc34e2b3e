package unnamed;

import android.view.View;

public final class AdOverlayInfoClickListener implements View.OnClickListener {

	public final AdOverlayLayout overlay;

	public AdOverlayInfoClickListener(AdOverlayLayout adOverlayLayout) {
		this.overlay = adOverlayLayout;
	}

	@Override
	public final void onClick(View view) {
		// Attached to the counter view. The listener must be an AdOverlayController.
		// onInfoClick is forwarded only when that controller has its own listener.
		AdActionListener adActionListener = overlay.controller.listener;
		if (adActionListener == null) {
			adActionListener = null;
		}
		if (adActionListener != null) {
			AdOverlayController adOverlayControllerImpl = (AdOverlayController) adActionListener;
			AdOverlayListener adOverlayListener = adOverlayControllerImpl.listener;
			if (adOverlayListener != null) {
				adOverlayListener.onInfoClick();
			}
		}
	}
}
