package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Ad viewability exposure (QuartileTracker's area buckets): a visible fraction adds its time to
 * every threshold it reaches (totals nest), anything short of a threshold or a zero fraction ends
 * that threshold's run, the peak run is kept, and the per-band view subtracts neighbouring totals.
 */
public class WindowBucketsTest {
    @Test
    public void exposureTimeNestsAcrossAreaThresholdsAndRunsEndBelowThem() {
        WindowBuckets area = new WindowBuckets();
        area.record(0.8, 100);
        area.record(1.0, 50);
        area.record(0.3, 20);

        // Order FULL, 3/4, HALF, QUARTER, NONE.
        assertArrayEquals(new Long[] {50L, 150L, 150L, 170L, 170L}, area.getValues(1, true));
        assertArrayEquals(new Long[] {50L, 100L, 0L, 20L, 0L}, area.getValues(1, false));
        assertArrayEquals(new Long[] {0L, 0L, 0L, 170L, 170L}, area.getValues(2, true));

        area.record(0.0, 10);
        assertArrayEquals(new Long[] {0L, 0L, 0L, 0L, 0L}, area.getValues(2, true));
        assertArrayEquals(new Long[] {50L, 150L, 150L, 170L, 170L}, area.getValues(3, true));
        assertEquals(170L, area.bucketFor(0.3).takeDelta());
        assertEquals(0L, area.bucketFor(0.3).getDelta());
    }

    @Test(expected = IllegalArgumentException.class)
    public void thresholdsThatDoNotDescendAreRefused() {
        new WindowBuckets(new double[] {0.5, 0.75});
    }
}
