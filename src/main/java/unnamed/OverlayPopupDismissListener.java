/*
 * When the popup is dismissed, the renderer drops its popup reference and clears its disposables.
 */
package unnamed;

import android.widget.PopupWindow;

public final class OverlayPopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupOverlayRenderer owner;

    public OverlayPopupDismissListener(PopupOverlayRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        PopupOverlayRenderer renderer = this.owner;
        // The null check makes a second dismissal do nothing, so the disposables are cleared only
        // once.
        if (renderer.popupWindow != null) {
            renderer.popupWindow = null;
            renderer.disposables.clear();
        }
    }
}
