package com.google.android.gms.mobiledataplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Quality-of-experience metrics as they cross a parcel: each metric comes back in its own field,
 * a null metric is left out of the parcel and read back as null (not 0), and the written size lets
 * the reader stop at the object's end. Equality follows all three metrics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QoeMetricsTest {

    private static QoeMetrics roundTrip(QoeMetrics metrics, int[] size) {
        Parcel parcel = Parcel.obtain();
        try {
            metrics.writeToParcel(parcel, 0);
            size[0] = parcel.dataSize();
            parcel.writeInt(777);
            parcel.setDataPosition(0);
            QoeMetrics read = (QoeMetrics) QoeMetrics.CREATOR.createFromParcel(parcel);
            assertEquals(777, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void everyMetricComesBackInItsOwnField() {
        QoeMetrics read = roundTrip(new QoeMetrics(123456789012L, 0.75f, 42.5f), new int[1]);
        assertEquals(Long.valueOf(123456789012L), read.uptime);
        assertEquals(Float.valueOf(0.75f), read.networkScore);
        assertEquals(Float.valueOf(42.5f), read.timeConnectedPercent);
    }

    @Test
    public void nullMetricsAreLeftOutAndReadBackAsNull() {
        int[] size = new int[1];
        QoeMetrics read = roundTrip(new QoeMetrics(null, 0.5f, null), size);
        assertNull(read.uptime);
        assertEquals(Float.valueOf(0.5f), read.networkScore);
        assertNull(read.timeConnectedPercent);
        // Object header (8 bytes) plus one float field (4-byte header, 4-byte value).
        assertEquals(16, size[0]);

        QoeMetrics empty = roundTrip(new QoeMetrics(null, null, null), size);
        assertEquals(new QoeMetrics(null, null, null), empty);
        assertEquals(8, size[0]);
    }

    @Test
    public void equalityFollowsAllThreeMetrics() {
        QoeMetrics a = new QoeMetrics(5L, 1f, 2f);
        assertEquals(a, new QoeMetrics(5L, 1f, 2f));
        assertEquals(a.hashCode(), new QoeMetrics(5L, 1f, 2f).hashCode());
        assertNotEquals(a, new QoeMetrics(6L, 1f, 2f));
        assertNotEquals(a, new QoeMetrics(5L, 1.5f, 2f));
        assertNotEquals(a, new QoeMetrics(5L, 1f, 3f));
        assertNotEquals(a, new QoeMetrics(null, 1f, 2f));
    }
}
