/*
 * Dismisses the given AnchoredOverlayView, passing null and true, on every click.
 */
package unnamed;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
	public final AnchoredOverlayView overlay;

	public ClickDismissListener(AnchoredOverlayView overlay) {
		this.overlay = overlay;
	}

	@Override
	public void onClick(View v) {
		overlay.dismiss(null, true);
	}
}
