/*
 * Checks LocationUtils.isAccurate and isFresh on Location objects from the fix helper, each case
 * changing one field away from a passing value. The freshness test first moves Robolectric's clock
 * forward five hours. That way a fix stamped four hours back still has a positive elapsed-realtime
 * value.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * J69, which fixes the location cache keeps: a fix counts only with a position, time, provider and an
 * accuracy within the limit (the limit itself passes), and only while younger than four hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LocationUtilsTest {
    /**
     * Sets a nonzero latitude and longitude, a wall time, and the given provider and accuracy, so
     * any single change decides the outcome.
     */
    private static Location fix(String provider, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(40.7);
        location.setLongitude(-74.0);
        location.setTime(1700000000000L);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void onlyAPlacedFixWithinTheAccuracyLimitCounts() {
        // An accuracy equal to the limit passes, while 50.1 against 50 fails.
        assertTrue(LocationUtils.isAccurate(fix("fused", 50f), 50f));
        assertFalse(LocationUtils.isAccurate(fix("fused", 50.1f), 50f));
        // A zero accuracy is rejected even though it lies under the limit.
        assertFalse(LocationUtils.isAccurate(fix("fused", 0f), 50f));
        // An empty provider string alone is enough to reject the fix.
        assertFalse(LocationUtils.isAccurate(fix("", 10f), 50f));
        Location unplaced = fix("fused", 10f);
        // Setting only the latitude to 0 makes the fix count as unplaced, with the longitude still
        // -74.
        unplaced.setLatitude(0d);
        assertFalse(LocationUtils.isAccurate(unplaced, 50f));
    }

    @Test
    public void aFixGoesStaleAtFourHours() {
        // Without this the clock would read less than four hours, and subtracting four hours would
        // give a negative stamp.
        ShadowSystemClock.advanceBy(Duration.ofHours(5));
        long now = SystemClock.elapsedRealtimeNanos();
        Location location = fix("fused", 10f);
        // One millisecond short of four hours is fresh, exactly four hours is stale, so the
        // cut-off is exclusive.
        location.setElapsedRealtimeNanos(now - Duration.ofHours(4).minusMillis(1).toNanos());
        assertTrue(LocationUtils.isFresh(location));
        location.setElapsedRealtimeNanos(now - Duration.ofHours(4).toNanos());
        assertFalse(LocationUtils.isFresh(location));
    }
}
