/*
 * Accessibility delegate for a RecyclerView. For events and node info, it first calls the matching
 * method on d and then adds the layout manager's part; for actions, it tries super before the
 * layout manager. Each layout manager step is skipped while the RecyclerView has pending adapter
 * updates or has no layout manager.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

public class RecyclerViewAccessibilityDelegate extends ave {
    public final tj itemDelegate;
    final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        super(ave.c);
        this.recyclerView = recyclerView;
        // getItemDelegate returns this.itemDelegate, which is still null during construction. So a
        // new tj is created unless a subclass overrides getItemDelegate to supply one.
        ave existingDelegate = getItemDelegate();
        if (existingDelegate != null) {
            this.itemDelegate = (tj) existingDelegate;
        } else {
            this.itemDelegate = new tj(this);
        }
    }

    @Override
    public final void b(View view, AccessibilityEvent accessibilityEvent) {
        d.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // The event's view must be a RecyclerView for its layout manager to be used, but the
        // pending-update check reads the RecyclerView given to the constructor.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = this.recyclerView;
            // Requires no pending adapter updates; a null layout manager is skipped.
            if (!recyclerView.hasPendingAdapterUpdates()) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.onInitializeAccessibilityEvent(accessibilityEvent);
                }
            }
        }
    }

    @Override
    public void c(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        d.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onInitializeAccessibilityNodeInfo(nodeInfo);
            }
        }
    }

    @Override
    public final boolean i(View view, int i, Bundle bundle) {
        // An action that super handles returns true without reaching the layout manager. The
        // result is false when updates are pending or there is no layout manager.
        if (super.i(view, i, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                return layoutManager.performAccessibilityAction(i, bundle);
            }
        }
        return false;
    }

    public ave getItemDelegate() {
        return this.itemDelegate;
    }
}
