/*
 * Forwards a click to the host's AdActionListener through onAction, and does nothing while no
 * listener is set; the overlay must already have its controller.
 */
package unnamed;

import android.view.View;

public final class AdOverlaySkipClickListener implements View.OnClickListener {

	public final AdOverlayLayout overlay;

	public AdOverlaySkipClickListener(AdOverlayLayout adOverlayLayout) {
		this.overlay = adOverlayLayout;
	}

	@Override
	public final void onClick(View view) {
		AdActionListener adActionListener = overlay.controller.listener;
		if (adActionListener == null) {
			adActionListener = null;
		}
		if (adActionListener != null) {
			adActionListener.onAction();
		}
	}
}
