package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The pane tracker (AccessibilityPaneTracker) under the names other callers use: views is its
 * map, attach and register start tracking a pane.
 */
public final class AccessibilityCompat extends AccessibilityPaneTracker {
    /** The same map as panes. */
    public final WeakHashMap<View, Boolean> views = panes;

    /** Same as track. */
    public final void attach(View pane) {
        track(pane);
    }

    /** Same as track. */
    public final void register(View pane) {
        track(pane);
    }
}
