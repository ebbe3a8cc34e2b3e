/*
 * Returns the default display's refresh rate below API 31, reading it once and caching it in a
 * static field.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;
import com.google.common.base.Optional;

public final class DisplayRefreshRates {
    private static volatile float cachedRefreshRate = 0.0f;
    public static volatile long lastUpdateNanos = 0;

    private DisplayRefreshRates() {
    }

    /**
     * On API 31 and above, returns Optional.absent() without querying the display.
     */
    public static Optional getRefreshRateOptional(Context context) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Optional.absent();
        }
        float refreshRate = cachedRefreshRate;
        // The value 0.0f marks an unread cache. Re-reading the field inside the class lock keeps
        // two threads from both querying the display, and volatile makes the stored rate visible
        // to other threads. A display that reports 0 leaves the cache unset, so it is queried
        // again on the next call.
        if (refreshRate == 0.0f) {
            synchronized (DisplayRefreshRates.class) {
                refreshRate = cachedRefreshRate;
                if (refreshRate == 0.0f) {
                    cachedRefreshRate = ((WindowManager) context.getApplicationContext().getSystemService("window")).getDefaultDisplay().getRefreshRate();
                    refreshRate = cachedRefreshRate;
                }
            }
        }
        return Optional.of(Float.valueOf(refreshRate));
    }
}
