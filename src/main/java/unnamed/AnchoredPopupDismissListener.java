/*
 * Relays the dismissal of a PopupWindow to the AnchoredPopup passed to the constructor, by calling
 * its onDismiss; no other state is kept.
 */
package unnamed;

import android.widget.PopupWindow;

/**
 * Forwards popup dismissal to the owning AnchoredPopup.
 */
public final class AnchoredPopupDismissListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup owner;

    public AnchoredPopupDismissListener(AnchoredPopup reelProgressPopup) {
        this.owner = reelProgressPopup;
    }

    @Override
    public final void onDismiss() {
        this.owner.onDismiss();
    }
}
