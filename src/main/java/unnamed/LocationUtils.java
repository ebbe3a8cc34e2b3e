/*
 * Static checks deciding whether a Location is usable (accurate enough and recent enough), plus a
 * refresh interval.
 */
package unnamed;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class LocationUtils {
    public static final long maxLocationAgeMillis;
    public static final long refreshIntervalMillis;

    public static boolean isAccurate(Location location, float f) {
        // Any exactly-zero latitude, longitude, accuracy or time, an empty provider, or accuracy
        // above the limit rejects the fix. With a limit of 100, an accuracy of 50 passes and 150
        // fails.
        if (location.getLatitude() == 0.0d || location.getLongitude() == 0.0d || location.getAccuracy() == 0.0f || location.getTime() == 0 || TextUtils.isEmpty(location.getProvider()) || location.getAccuracy() > f) {
            return false;
        }
        return true;
    }

    public static boolean isFresh(Location location) {
        // The absolute value lets a timestamp slightly ahead of the clock still count by its
        // distance from now.
        long abs = Math.abs(SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos());
        Log.w("LocationUtils", "location age nanos is ".concat(Long.valueOf(abs).toString()));
        return TimeUnit.NANOSECONDS.toMillis(abs) < maxLocationAgeMillis;
    }

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // 30000 ms is 30 seconds.
        refreshIntervalMillis = 30000;
        TimeUnit timeUnit2 = TimeUnit.HOURS;
        // 14400000 ms is 4 hours; older fixes are not fresh.
        maxLocationAgeMillis = 14400000;
    }
}
