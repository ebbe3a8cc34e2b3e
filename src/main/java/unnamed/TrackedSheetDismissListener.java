/*
 * Tears down a ContextualSheetPopup2 once its popup window is dismissed: it detaches listeners,
 * drops the window and view, leaves the anchor's popup stack, notifies the dismiss callback and
 * destroys overlays.
 */
package unnamed;

import android.widget.PopupWindow;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TrackedSheetDismissListener implements PopupWindow.OnDismissListener {
    private final ContextualSheetPopup2 tracker;

    public TrackedSheetDismissListener(ContextualSheetPopup2 tracker) {
        this.tracker = tracker;
    }

    public void onDismiss() {
        tracker.detachListeners();
        tracker.popupWindow = null;
        tracker.contentView = null;

        List stack = tracker.anchorStack.popups;
        stack.remove(tracker);

        PopupWindow.OnDismissListener oncallback = tracker.dismissListener;
        if (oncallback != null) {
            ((ElementsPopupDismissListener) oncallback).listener.notifyDismissed();
        }

        // Iterating a CopyOnWriteArraySet walks a snapshot, so onDestroy calls cannot disturb the
        // loop; the clear afterwards leaves the set empty.
        CopyOnWriteArraySet listeners = tracker.listeners;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((OverlayLifecycle) iterator.next()).onDestroy();
        }
        listeners.clear();
    }
}
