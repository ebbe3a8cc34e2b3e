/*
 * Builds a LiveTimeline from AutoValue_LiveTimelineMetadata and checks the single window and
 * single period it exposes. The metadata arguments after the media item are the minimum and
 * maximum seekable times, the UTC offset, the head time, the max-time-live flag and the default
 * position, all in microseconds or C.TIME_UNSET. Window values are relative to the minimum, while
 * period values start at media time zero. The later tests cover UTC-derived start times, how the
 * live flag changes the window and period, clamping of tiny bounds, equality, and which indices
 * and uids are valid.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the Android runtime for android.util.Pair, which getPeriodPositionUs
 * returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveTimelineTest {

    @Test
    public void windowPositionsMapIntoTheSinglePeriod() {
        // Seekable from 10 s to 70 s with the default at 30 s.
        LiveTimeline timeline = new LiveTimeline(new AutoValue_LiveTimelineMetadata(true,
                new MediaItem.Builder().setMediaId("live").build(), 10_000_000L, 70_000_000L,
                C.TIME_UNSET, 70_000_000L, false, 30_000_000L));
        // The window spans maximum minus minimum, 70 s - 10 s = 60 s, and its default is 30 s - 10
        // s = 20 s from the window start.
        Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
        assertEquals(60_000_000L, window.durationUs);
        assertEquals(20_000_000L, window.defaultPositionUs);

        // C.TIME_UNSET asks for the default position, which comes back in period time: the default
        // of 30 s itself, not the window-relative 20 s.
        Pair<Object, Long> atDefault = timeline.getPeriodPositionUs(
                new Timeline.Window(), new Timeline.Period(), 0, C.TIME_UNSET);
        assertEquals(LiveTimeline.PERIOD_UID, atDefault.first);
        assertEquals(30_000_000L, (long) atDefault.second);
        // The period begins 10 s before the window, so the window start is -10 s in period terms
        // and period time equals media time.
        assertEquals(-10_000_000L, timeline.getPeriod(0, new Timeline.Period()).positionInWindowUs);
    }

    /**
     * The argument order here matches the metadata constructor, so each test states only the
     * values it varies.
     */
    private static LiveTimeline timeline(long minUs, long maxUs, long utcOffsetUs, long headUs,
            boolean isMaxTimeLive, long defaultUs) {
        return new LiveTimeline(new AutoValue_LiveTimelineMetadata(true,
                new MediaItem.Builder().setMediaId("live").build(), minUs, maxUs, utcOffsetUs, headUs,
                isMaxTimeLive, defaultUs));
    }

    @Test
    public void aKnownUtcOffsetGivesWindowStartTimesInMillisecondsAndAnUnsetOneLeavesThemUnset() {
        // An offset of 1_000_000_000 µs gives a presentation start of 1_000_000 ms, and adding the
        // 10 s minimum gives a window start of 1_010_000 ms.
        Timeline.Window window = timeline(10_000_000L, 70_000_000L, 1_000_000_000L, 70_000_000L,
                false, 30_000_000L).getWindow(0, new Timeline.Window());
        assertEquals(1_000_000L, window.presentationStartTimeMs);
        assertEquals(1_010_000L, window.windowStartTimeMs);

        // With no UTC offset, neither start time can be derived, so both stay C.TIME_UNSET.
        Timeline.Window unset = timeline(10_000_000L, 70_000_000L, C.TIME_UNSET, 70_000_000L,
                false, 30_000_000L).getWindow(0, new Timeline.Window());
        assertEquals(C.TIME_UNSET, unset.presentationStartTimeMs);
        assertEquals(C.TIME_UNSET, unset.windowStartTimeMs);
    }

    @Test
    public void maxTimeLiveMakesTheWindowDynamicAndLeavesThePeriodDurationUnset() {
        LiveTimeline live = timeline(10_000_000L, 70_000_000L, C.TIME_UNSET, 70_000_000L, true,
                30_000_000L);
        // With the live flag set, the default position reads C.TIME_UNSET even though 30 s was
        // passed in.
        assertEquals(C.TIME_UNSET, live.defaultPositionUs);
        assertTrue(live.getWindow(0, new Timeline.Window()).isDynamic);
        // A live period has no known end, so its duration is left unset.
        assertEquals(C.TIME_UNSET, live.getPeriod(0, new Timeline.Period()).durationUs);

        LiveTimeline fixed = timeline(10_000_000L, 70_000_000L, C.TIME_UNSET, 70_000_000L, false,
                30_000_000L);
        // Without the live flag, the period runs from zero to the 70 s maximum, so its duration is
        // 70 s.
        assertFalse(fixed.getWindow(0, new Timeline.Window()).isDynamic);
        assertEquals(70_000_000L, fixed.getPeriod(0, new Timeline.Period()).durationUs);
    }

    @Test
    public void seekBoundsBelowOneMillisecondAreRaisedAndADefaultBeforeTheMinimumMapsToZero() {
        // The maximum of -5 µs is below the minimum of 0 µs, and both are below one millisecond.
        LiveTimeline timeline = timeline(0L, -5L, C.TIME_UNSET, 0L, false, 0L);
        // Both bounds end at MIN_TIME_US, so the maximum is raised along with the minimum.
        assertEquals(LiveTimeline.MIN_TIME_US, timeline.windowMinMediaTimeUs);
        assertEquals(LiveTimeline.MIN_TIME_US, timeline.windowMaxMediaTimeUs);
        // The default of 0 lies before the raised minimum, and the window position in the first
        // period reads 0.
        assertEquals(0L, timeline.windowPositionInFirstPeriodUs);
    }

    @Test
    public void timelinesDifferingOnlyInHeadTimeAreEqualButOtherBoundsMakeThemDiffer() {
        // Max-time-live, so the maximum alone differs in the second comparison below.
        LiveTimeline base = timeline(10_000_000L, 70_000_000L, 5_000_000L, 70_000_000L, true,
                30_000_000L);
        // Only the head differs, 75 s against 70 s, and it is left out of both equality and the
        // hash.
        LiveTimeline laterHead = timeline(10_000_000L, 70_000_000L, 5_000_000L, 75_000_000L, true,
                30_000_000L);
        assertEquals(base, laterHead);
        assertEquals(base.hashCode(), laterHead.hashCode());
        // A maximum of 71 s instead of 70 s is enough to make the timelines unequal.
        assertNotEquals(base, timeline(10_000_000L, 71_000_000L, 5_000_000L, 70_000_000L, true,
                30_000_000L));
        // A UTC offset of 6 s instead of 5 s also breaks equality.
        assertNotEquals(base, timeline(10_000_000L, 70_000_000L, 6_000_000L, 70_000_000L, true,
                30_000_000L));
        // Comparison with an object of another type is false rather than throwing.
        assertNotEquals(base, new Object());
    }

    @Test
    public void onlyIndexZeroAndThePeriodUidAddressTheSinglePeriod() {
        // There is exactly one period, addressed by index 0 or by PERIOD_UID.
        LiveTimeline timeline = timeline(10_000_000L, 70_000_000L, C.TIME_UNSET, 70_000_000L, false,
                30_000_000L);
        assertEquals(1, timeline.getPeriodCount());
        assertEquals(0, timeline.getIndexOfPeriod(LiveTimeline.PERIOD_UID));
        // An uid that is not PERIOD_UID maps to C.INDEX_UNSET rather than throwing.
        assertEquals(C.INDEX_UNSET, timeline.getIndexOfPeriod(new Object()));
        assertEquals(LiveTimeline.PERIOD_UID, timeline.getUidOfPeriod(0));
        // Index 1 is out of range for the uid, period and window lookups alike, so each throws
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> timeline.getUidOfPeriod(1));
        assertThrows(IndexOutOfBoundsException.class,
                () -> timeline.getPeriod(1, new Timeline.Period(), false));
        assertThrows(IndexOutOfBoundsException.class,
                () -> timeline.getWindow(1, new Timeline.Window(), 0L));
    }
}
