package com.google.android.libraries.youtube.media.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * Media time values: seconds from ticks over timescale (zero timescale standing for the infinities
 * and NaN, timescale read unsigned), and a hash that agrees for equal fractions, computed without
 * the native reduction while ticks and timescale stay within 2^53 - 1.
 */
public class TimeTest {

    @Test
    public void zeroTimescaleGivesInfinityOrNaNBySignOfTicks() {
        assertEquals(Double.NEGATIVE_INFINITY, new Time(-5, 0).toSeconds(), 0.0);
        assertEquals(Double.NaN, new Time(0, 0).toSeconds(), 0.0);
        assertEquals(Double.POSITIVE_INFINITY, Time.INFINITY.toSeconds(), 0.0);
    }

    @Test
    public void ticksAreDividedByTimescale() {
        assertEquals(1.5, new Time(3, 2).toSeconds(), 0.0);
        assertEquals(-0.25, new Time(-250, 1000).toSeconds(), 0.0);
        assertEquals(0.0, Time.ZERO.toSeconds(), 0.0);
    }

    @Test
    public void timescaleIsReadAsUnsigned() {
        // -1 as an unsigned 64-bit timescale is 2^64 - 1, so one tick is a tiny positive time.
        assertEquals(1.0 / 18446744073709551615.0, new Time(1, -1L).toSeconds(), 1e-30);
        // 2^32 + 1 needs both halves of the timescale.
        assertEquals(2.0 / 4294967297.0, new Time(2, 4294967297L).toSeconds(), 1e-24);
    }

    @Test
    public void equalFractionsHashAlikeAndOthersDiffer() {
        assertEquals(new Time(1, 2).hashCode(), new Time(2, 4).hashCode());
        assertEquals(Double.valueOf(0.5).hashCode(), new Time(500, 1000).hashCode());
        assertNotEquals(new Time(1, 2).hashCode(), new Time(1, 3).hashCode());
    }

    @Test
    public void fractionsUpToTwoToThe53MinusOneHashWithoutNativeReduction() {
        long limit = 9007199254740991L;
        assertEquals(Double.valueOf(1.0).hashCode(), new Time(limit, limit).hashCode());
        assertEquals(Double.valueOf(-1.0).hashCode(), new Time(-limit, limit).hashCode());
        assertEquals(Double.valueOf(Double.POSITIVE_INFINITY).hashCode(), Time.INFINITY.hashCode());
    }
}
