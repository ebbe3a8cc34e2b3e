/*
 * Clears the controller's active panel when this popup is dismissed, but only if it is still the
 * active one, so a newer panel stays.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
  public final PanelController owner;
  public final Panel popup;

  public PopupDismissListener(PanelController owner, Panel popup) {
    this.owner = owner;
    this.popup = popup;
  }

  @Override
  public final void onDismiss() {
    if (popup == owner.activePanel) {
      owner.activePanel = null;
    }
  }
}
