/*
 * Tests build MediaHeader and TimeRange messages from default instances, set their public fields
 * directly, and wrap them in a BufferedMediaSegment. Samples are added as a start time and a
 * duration in microseconds, and the tests read the duration estimate, end time and time range
 * back. The sealed field is set directly between calls, so the order in which samples are added
 * and sealing happens is part of what is tested.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import com.google.android.apps.youtube.proto.MediaHeaderOuterClass$MediaHeader;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A pushed media segment's timing: only media (not init) segments are taken; the duration is the
 * sum of the sample durations when positive, else the sample span plus one average step (or the
 * header's range once sealed); the end is start plus that estimate unless the range has its
 * duration; samples after sealing are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BufferedMediaSegmentTest {
    /**
     * Sets c to the start ticks and e to the timescale, so range(2000, 1000) starts at 2 s.
     */
    private static TimeRangeOuterClass$TimeRange range(long startTicks, int timescale) {
        TimeRangeOuterClass$TimeRange range = (TimeRangeOuterClass$TimeRange)
                TimeRangeOuterClass$TimeRange.defaultInstance.newBuilderForType().build();
        range.c = startTicks;
        range.e = timescale;
        return range;
    }

    private static MediaHeaderOuterClass$MediaHeader header(TimeRangeOuterClass$TimeRange range) {
        // A null range leaves the header's time range unset, and the first test uses this to check
        // the defaults.
        MediaHeaderOuterClass$MediaHeader header = (MediaHeaderOuterClass$MediaHeader)
                MediaHeaderOuterClass$MediaHeader.getDefaultInstance().newBuilderForType().build();
        header.timeRange = range;
        return header;
    }

    @Test
    public void anInitSegmentIsRefusedAndMissingPartsBecomeDefaults() {
        MediaHeaderOuterClass$MediaHeader init = header(null);
        init.initSegment = true;
        try {
            // A header marked as an init segment makes the constructor throw
            // IllegalStateException.
            new BufferedMediaSegment(init, null, null);
            fail();
        } catch (IllegalStateException expected) {
        }
        // When the header has no time range or format id, the segment holds the default instances
        // themselves rather than null.
        BufferedMediaSegment segment = new BufferedMediaSegment(header(null), null, null);
        assertSame(FormatIdOuterClass$FormatId.getDefaultInstance(), segment.formatId);
        assertSame(TimeRangeOuterClass$TimeRange.getDefaultInstance(), segment.timeRange);
    }

    @Test
    public void summedSampleDurationsWin() {
        BufferedMediaSegment segment = new BufferedMediaSegment(header(range(2000, 1000)), null, null);
        segment.addSample(0L, 10_000L);
        segment.addSample(20_000L, 15_000L);
        // The two sample durations add up to 10_000 + 15_000 = 25_000 µs, and the end is the
        // 2_000_000 µs start plus that sum.
        assertEquals(25_000L, segment.estimateDurationUs());
        assertEquals(2_025_000L, segment.getEndTimeUs());
    }

    @Test
    public void withoutDurationsTheSpanPlusOneStepIsTaken() {
        BufferedMediaSegment segment = new BufferedMediaSegment(header(range(2000, 1000)), null, null);
        // With no samples, the estimate is 0.
        assertEquals(0L, segment.estimateDurationUs());
        segment.addSample(40_000L, 0L);
        // A single sample has no span and no step to average, so the estimate stays 0.
        assertEquals(0L, segment.estimateDurationUs());
        segment.addSample(0L, 0L);
        segment.addSample(20_000L, 0L);
        // The samples are taken in time order regardless of the order they were added: a span of 0
        // to 40_000 plus an average step of 40_000 / 2 gives 60_000 µs.
        assertEquals(60_000L, segment.estimateDurationUs());

        // The result is in microseconds: c is the start, d is the estimated duration and e is a
        // timescale of 1_000_000.
        TimeRangeOuterClass$TimeRange us = segment.toTimeRange();
        assertEquals(2_000_000L, us.c);
        assertEquals(60_000L, us.d);
        assertEquals(1_000_000, us.e);
    }

    @Test
    public void aSealedSegmentTakesTheRangeDurationAndRefusesSamples() {
        TimeRangeOuterClass$TimeRange range = range(1000, 1000);
        // Sets a duration of 500 ticks, 0.5 s at timescale 1000, and the next line marks d as
        // present in the bit field b.
        range.d = 500;
        range.b |= 2;
        BufferedMediaSegment segment = new BufferedMediaSegment(header(range), null, null);
        segment.addSample(0L, 0L);
        segment.addSample(10_000L, 0L);
        // While unsealed, the range duration is ignored, and the two samples give a span of 10_000
        // plus a step of 10_000.
        assertEquals(20_000L, segment.estimateDurationUs());
        segment.sealed = true;
        // Once sealed, the estimate comes from the range's own duration, 500 / 1000 s.
        assertEquals(500_000L, segment.estimateDurationUs());
        assertEquals(1_500_000L, segment.getEndTimeUs());
        // A sealed segment whose range has a duration hands back that same range object rather
        // than building one in microseconds.
        assertSame(range, segment.toTimeRange());
        try {
            segment.addSample(20_000L, 0L);
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
