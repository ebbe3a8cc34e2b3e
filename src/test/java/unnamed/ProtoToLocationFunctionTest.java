/*
 * Checks ProtoToLocationFunction.apply against LocationProto records made from one fully populated
 * builder, with a single field changed to zero or empty in each case.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.location.Location;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stored-location read that LocationInfoManager.getLocation maps through: a record missing its provider,
 * latitude, longitude, time or elapsed time reads back as no location; a zero accuracy still gives a Location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtoToLocationFunctionTest {
    private final ProtoToLocationFunction function = new ProtoToLocationFunction();

    /**
     * Every required field here is non-zero, so a case that overrides one field and gets null
     * points at that field alone.
     */
    private static LocationProtoBuilderBase full() {
        return new LocationProtoBuilderBase().setProvider("fused").setLatitude(37.5).setLongitude(-122.25)
                .setTime(1700000000000L).setElapsedRealtimeNanos(5L).setAccuracy(12.5f);
    }

    @Test
    public void aRecordMissingAnyOfProviderLatitudeLongitudeTimeOrElapsedTimeReadsAsNoLocation() {
        // The default instance leaves every field unset.
        assertNull(function.apply(LocationProto.DEFAULT_INSTANCE));
        assertNull(function.apply(full().setProvider("").build()));
        // The zero value cannot be told apart from unset, so a latitude of exactly 0.0 counts as
        // missing.
        assertNull(function.apply(full().setLatitude(0.0).build()));
        assertNull(function.apply(full().setLongitude(0.0).build()));
        assertNull(function.apply(full().setTime(0L).build()));
        assertNull(function.apply(full().setElapsedRealtimeNanos(0L).build()));
    }

    @Test
    public void aZeroAccuracyStillGivesALocation() {
        // Accuracy is the one field here that may be zero; provider and elapsed nanos are copied
        // into the Location unchanged.
        Location location = (Location) function.apply(full().setAccuracy(0f).build());
        assertEquals("fused", location.getProvider());
        assertEquals(5L, location.getElapsedRealtimeNanos());
        assertEquals(0f, location.getAccuracy(), 0f);
    }
}
