/*
 * Sets up the overflow menu popup for an owning ActionBarMenuController. Unless menu flag 32 is
 * set, the constructor anchors it to the owner's overflow view, or to the fallback anchor when
 * that view is null. It always installs the owner's popup adapter. On dismissal it drops both the
 * owner's and its own popup reference, then forwards to the dismiss listener's owner.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public final class OverflowMenuPopupHelper extends AnchoredPopup {
  final ActionBarMenuController owner;

  public OverflowMenuPopupHelper(ActionBarMenuController owner, Context context,
                                 PopupMenuModel popupMenuModel, View view) {
    super(context, popupMenuModel, view, false, 2130968614);
    this.owner = owner;
    // With flag 32 set, the anchor set up by the superclass constructor is kept unchanged.
    if ((popupMenuModel.info.flags & 32) != 32) {
      View anchor = owner.overflowAnchor;
      Object anchorVal = anchor;
      if (anchor == null) {
        anchorVal = owner.fallbackAnchor;
      }
      anchor = (View) anchorVal;
      anchorView = anchor;
    }
    Object adapterVal = owner.popupAdapter;
    this.adapter = (OverflowMenuAdapter) adapterVal;
    // The adapter field is always assigned, but it is pushed into the popup only when a popup
    // already exists.
    if (true != (popup == null)) {
      popup.setMenuAdapter((OverflowMenuAdapter) adapterVal);
    }
  }

  @Override
  protected final void onDismiss() {
    // Clearing owner.overflowPopup and popup drops both references to the dismissed popup before
    // the listener runs.
    owner.overflowPopup = null;
    popup = null;
    PopupWindow.OnDismissListener listener = dismissListener;
    // A listener of any type other than AnchoredPopupDismissListener throws ClassCastException
    // here.
    if (true != (listener == null)) {
      ((AnchoredPopupDismissListener) listener).owner.onDismiss();
    }
  }
}
