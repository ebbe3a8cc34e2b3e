/*
 * Adapts an action menu item view to the forwarding-listener base by supplying the popup that
 * touch events should go to and saying whether that popup counts as visible. Both methods find the
 * popup the same way. They follow the view's c source, cast to ScopeHolder, to its scope's
 * overflowPopup holder. The holder creates its popup on the first request and caches it, so later
 * calls reuse the same instance.
 */
package unnamed;

import android.support.v7.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwarder extends ForwardingListenerBase
{
    final ActionMenuItemView view;
    
    public ActionMenuItemForwarder(final ActionMenuItemView view) {
        super(view);
        this.view = view;
    }
    
    @Override
    public final ListViewController getPopup() {
        // Any null link in the chain gives null, so the base gets no popup instead of an
        // exception.
        final PopupSource popupSource = this.view.c;
        ListViewController popup;
        if (popupSource != null) {
            final PopupHolder overflowPopup = ((ScopeHolder)popupSource).scope.overflowPopup;
            if (overflowPopup != null) {
                if (overflowPopup.popup == null) {
                    overflowPopup.popup = overflowPopup.createPopup();
                }
                popup = overflowPopup.popup;
            }
            else {
                popup = null;
            }
        }
        else {
            popup = null;
        }
        return popup;
    }
    
    @Override
    protected final boolean isPopupVisible() {
        final ActionMenuItemView view = this.view;
        boolean b = false;
        // True only when b is non-null, b matches a, and the popup found by the same chain as
        // getPopup reports isScrolling; every other case returns false.
        if (view.b != null && view.b.matches(view.a)) {
            final PopupSource popupSource = view.c;
            ListViewController popup;
            if (popupSource != null) {
                final PopupHolder overflowPopup = ((ScopeHolder)popupSource).scope.overflowPopup;
                if (overflowPopup != null) {
                    if (overflowPopup.popup == null) {
                        overflowPopup.popup = overflowPopup.createPopup();
                    }
                    popup = overflowPopup.popup;
                }
                else {
                    popup = null;
                }
            }
            else {
                popup = null;
            }
            if (popup != null && popup.isScrolling()) {
                b = true;
            }
        }
        return b;
    }
}
