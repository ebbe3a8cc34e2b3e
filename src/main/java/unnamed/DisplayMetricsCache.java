/*
 * Caches real display metrics by display id, refreshed through DisplayManager callbacks while the
 * listener set is non-empty; when the set is empty, a change evicts the entry instead.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.WeakHashMap;

public final class DisplayMetricsCache implements DisplayManager.DisplayListener {
    public final HashMap metricsById = new HashMap();
    public DisplayManager displayManager;
    /**
     * Backed by a WeakHashMap, so a listener with no other references drops out of the set on its
     * own.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    public static final int DEFAULT_DISPLAY_ID;

    static {
        DEFAULT_DISPLAY_ID = 0;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        onDisplayChanged(displayId);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // With no listeners, nothing reads the cache, so the stale entry is dropped instead of
        // being measured again.
        if (this.listeners.isEmpty()) {
            this.metricsById.remove(displayId);
            return;
        }
        Display display = this.displayManager.getDisplay(displayId);
        if (display != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            if (this.displayManager != null) {
                this.metricsById.put(display.getDisplayId(), metrics);
            }
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        this.metricsById.remove(displayId);
    }
}
