/*
 * The tests build FormatConstraints through one helper that varies only the last quality, the
 * direction and the duration. They then check the cache key string, the copy made by
 * withDimension, and equals and hashCode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.youtube.media.interfaces.ViewportSize;
import com.google.common.collect.ImmutableSet;
import org.junit.Test;

/**
 * The limits of one format selection: the cache key buckets the duration on a base-1.6 log scale
 * and names the last media quality and direction ("none" when unset), and withDimension pins the
 * minimum dimension while copying the other limits.
 */
public class FormatConstraintsTest {
    /**
     * Dimensions, the boolean, "key", 720, 5 and the 640x360 viewport stay fixed, so only the
     * three history values differ between calls.
     */
    private static FormatConstraints constraints(int lastQuality, int direction, long durationMs) {
        return new FormatConstraints(FormatConstraints.DIM_3_1, FormatConstraints.DIM_2160, true, "key",
                lastQuality, direction, durationMs, 720, 5, new ViewportSize(640, 360));
    }

    @Test
    public void cacheKeyBucketsTheDurationOnALogScale() {
        // The buckets change between 999 ms (0) and 1000 ms (1). Direction -2 prints as "none",
        // just as an unset direction would.
        assertEquals("dt.69;lmq.3;dir.none", constraints(3, -2, 60000L).toCacheKey());
        assertEquals("dt.1;lmq.3;dir.none", constraints(3, -2, 1000L).toCacheKey());
        assertEquals("dt.0;lmq.3;dir.none", constraints(3, -2, 999L).toCacheKey());
        assertEquals("dt.4;lmq.2;dir.1", constraints(2, 1, 4000L).toCacheKey());
    }

    @Test
    public void cacheKeyIsNoneWhenQualityOrDurationIsUnset() {
        // A quality of -1 or a duration of -1 collapses the whole key to "none", not just its own
        // part.
        assertEquals("none", constraints(-1, 1, 60000L).toCacheKey());
        assertEquals("none", constraints(3, 1, -1L).toCacheKey());
    }

    @Test
    public void withDimensionPinsTheMinimumAndKeepsTheRest() {
        FormatConstraints base = constraints(3, 1, 60000L);
        FormatConstraints pinned = base.withDimension(720);
        // Min and max both equal 720, with mode 2, so only that one dimension is allowed.
        assertEquals(720, pinned.minDimension.min);
        assertEquals(720, pinned.minDimension.max);
        assertEquals(2, pinned.minDimension.mode);
        // The maximum dimension is the same object, not a copy. The cache key also matches,
        // because it depends only on the history values, which the copy keeps.
        assertSame(base.maxDimension, pinned.maxDimension);
        assertEquals("key", pinned.streamKey);
        assertEquals(base.toCacheKey(), pinned.toCacheKey());
        assertEquals(720, pinned.maxHeight);
        assertEquals(5, pinned.flags);
        // The copy carries no options, even though the base was built with a viewport.
        assertNull(pinned.options);
    }

    @Test
    public void equalityIgnoresTheSelectionHistory() {
        // Quality, direction and duration all differ, yet the objects are equal and hash alike.
        // Changing the minimum dimension does break equality.
        assertEquals(constraints(3, 1, 60000L), constraints(-1, -2, 5L));
        assertEquals(constraints(3, 1, 60000L).hashCode(), constraints(-1, -2, 5L).hashCode());
        assertEquals(false, constraints(3, 1, 60000L).equals(constraints(3, 1, 60000L).withDimension(3)));
    }
}
