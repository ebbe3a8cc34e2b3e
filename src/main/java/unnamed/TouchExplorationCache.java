package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Caches whether touch exploration is on, as read from an AccessibilityManager. The value is read
 * again only on {@link #refresh}; with no manager it stays null.
 */
public final class TouchExplorationCache {
    private final AccessibilityManager accessibilityManager;
    private volatile Boolean enabled;

    public TouchExplorationCache(AccessibilityManager accessibilityManager) {
        this.accessibilityManager = accessibilityManager;
        refresh();
    }

    /** The cached state; null when there is no AccessibilityManager. */
    public final Boolean isEnabled() {
        return enabled;
    }

    /** Reads the current touch exploration state into the cache. */
    public final void refresh() {
        AccessibilityManager manager = accessibilityManager;
        enabled = manager == null ? null : Boolean.valueOf(manager.isTouchExplorationEnabled());
    }
}
