/*
 * Adapter that lets a PopupWindow report its dismissal to an ElementsPopup.
 */
package unnamed;

import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to ElementsPopup.notifyDismissed().
 */
public final class ElementsPopupDismissListener implements PopupWindow.OnDismissListener {
  public final ElementsPopup listener;

  public ElementsPopupDismissListener(ElementsPopup listener) {
    this.listener = listener;
  }

  @Override
  public final void onDismiss() {
    // A null listener passed to the constructor only fails here, at dismissal.
    listener.notifyDismissed();
  }
}
