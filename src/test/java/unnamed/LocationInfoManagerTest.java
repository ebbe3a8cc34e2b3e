/*
 * Runs DefaultLocationInfoManager against an in-memory SessionSource. Its read hands back the
 * shared stored object, and its update applies the given function at once, so every updateLocation
 * has finished writing before the next assertion looks. Tests set the location_mode secure setting
 * through Robolectric's settings provider to a nonzero value, to zero, or to null. They then read
 * the bit field and fields of the ClientLocationInfo that buildLocationInfo returns. One test
 * gives the manager a store whose reads fail. It still expects the time zone and the 12/24-hour
 * flag to be filled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.provider.Settings;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J69, the stored last-known location: a fix written with updateLocation is sent as ClientLocationInfo
 * (E7 degrees, fix time, whole meters); a reset store, or location services turned off (which clears the
 * store), sends no position. The proto store is an in-memory stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LocationInfoManagerTest {
    /**
     * The one piece of state that read and update share. It starts as the default instance, and
     * the first test's last assertion compares against that to prove the store was reset.
     */
    private Object stored = LocationProto.DEFAULT_INSTANCE;
    private final SessionSource<Object> store = new SessionSource<Object>() {
        @Override public ListenableFuture<Object> read(Object options) { return Futures.immediateFuture(stored); }
        @Override public ListenableFuture<Object> update(AsyncFunction<? super Object, Object> f, Executor e) {
            // Waits on the function's future inline and turns any failure into an AssertionError,
            // so a failed write fails the test instead of staying in an unread future; the
            // executor argument is ignored.
            try { stored = f.apply(stored).get(); } catch (Exception x) { throw new AssertionError(x); }
            return Futures.immediateFuture(stored);
        }
    };
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The holder gets a supplier that returns the store field, so the manager reads and writes the
     * same object the tests inspect.
     */
    private final LocationInfoManager manager = new DefaultLocationInfoManager(app, new LocationStoreHolder(() -> store));

    @Test
    public void aStoredFixIsSentInE7AndServicesOffClearIt() throws Exception {
        // A nonzero mode counts as location services on; the test needs that before storing a fix,
        // since mode 0 clears the store.
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        // Bits 1, 2, 4 and 64 are masked together; with the store still at its default instance
        // none may be set, meaning no position goes out.
        assertEquals(0, manager.buildLocationInfo(app).bitField0_ & (1 | 2 | 4 | 64));

        Location fix = new Location("fused");
        fix.setLatitude(37.4219983);
        fix.setLongitude(-122.084);
        fix.setTime(1700000000000L);
        fix.setElapsedRealtimeNanos(5L);
        fix.setAccuracy(12.9f);
        manager.updateLocation(fix).get();
        ClientLocationInfo info = manager.buildLocationInfo(app);
        // Degrees are scaled by ten million: 37.4219983 gives 374219983 and -122.084 gives
        // -1220840000.
        assertEquals(374219983, info.latitudeE7_);
        assertEquals(-1220840000, info.longitudeE7_);
        assertEquals(1700000000000L, info.timestampMillis_);
        // An accuracy of 12.9 meters arrives as 12, so the whole-meter value is cut, not rounded.
        assertEquals(12, info.accuracyMeters_);

        // Switching the mode to 0 makes getLocation yield null and, as the last assertion checks,
        // writes the default instance back into the store.
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 0);
        assertNull(manager.getLocation().get());
        assertEquals(0, manager.buildLocationInfo(app).bitField0_ & (1 | 2 | 4 | 64));
        assertEquals(LocationProto.DEFAULT_INSTANCE, stored);
    }

    /**
     * Captured when the test instance is created, before any test changes the zone; JUnit builds a
     * new instance for each test.
     */
    private final TimeZone defaultZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        // TimeZone.setDefault is JVM-wide, so without this the Asia/Kolkata zone from the
        // failing-store test would carry into later tests.
        TimeZone.setDefault(defaultZone);
    }

    @Test
    public void anUnreadableLocationSettingCountsAsEnabledSoTheStoredFixIsStillSent() throws Exception {
        Location fix = new Location("fused");
        fix.setLatitude(1.5);
        fix.setLongitude(2.5);
        fix.setTime(1L);
        fix.setElapsedRealtimeNanos(1L);
        manager.updateLocation(fix).get();
        // A null string cannot be read as an integer mode, and the manager treats that as location
        // on.
        Settings.Secure.putString(app.getContentResolver(), "location_mode", null);

        // 1.5 degrees times ten million is 15000000, so the stored fix was sent.
        assertEquals(15000000, manager.buildLocationInfo(app).latitudeE7_);
    }

    @Test
    public void aFailedStoreReadSendsNoPositionButStillTheTimeZoneAndClockFormat() {
        SessionSource<Object> failing = new SessionSource<Object>() {
            // Every read fails; update throws AssertionError, so the test would also fail if the
            // manager tried to write after the failed read.
            @Override public ListenableFuture<Object> read(Object options) { return Futures.immediateFailedFuture(new IllegalStateException()); }
            @Override public ListenableFuture<Object> update(AsyncFunction<? super Object, Object> f, Executor e) { throw new AssertionError(); }
        };
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));

        ClientLocationInfo info = new DefaultLocationInfoManager(app, new LocationStoreHolder(() -> failing)).buildLocationInfo(app);
        // The failed read gives an info with no position bits rather than an exception out of
        // buildLocationInfo.
        assertEquals(0, info.bitField0_ & (1 | 2 | 4 | 64));
        assertEquals("Asia/Kolkata", info.timeZoneId_);
        assertTrue(info.is24HourFormat_);
    }
}
