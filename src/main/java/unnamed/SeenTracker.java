/*
 * Records a boolean per PopupMenuItem keyed by object identity, so equal but distinct items get
 * separate entries.
 */
package unnamed;

import java.util.IdentityHashMap;

public final class SeenTracker {
    // thread-safe via synchronized methods
    private final IdentityHashMap seen = new IdentityHashMap();

    public final synchronized void clear() {
        seen.clear();
    }

    public final synchronized void put(PopupMenuItem key, boolean value) {
        seen.put(key, value);
    }
}
