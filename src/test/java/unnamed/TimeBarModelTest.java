/*
 * Drives TimeBarModel.updateLiveWindow directly on models whose fields are set by hand, then reads
 * the fields it wrote. The live helper fixes the stream type and both pending bounds, and several
 * tests call updateLiveWindow more than once on one model, so later calls see what earlier ones
 * left, such as a consumed pending start or kept previous values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J22, the live time bar's model: a LIVE update takes the pending seek window once and clamps the
 * seekable range to it; bad live times blank the bar or are dropped, and only LIVE is checked.
 */
public class TimeBarModelTest {
    /**
     * Long.MIN_VALUE for a bound means it is unset; a consumed pending start reads Long.MIN_VALUE
     * again afterwards.
     */
    private static TimeBarModel live(long windowStart, long windowEnd) {
        TimeBarModel model = new TimeBarModel();
        model.streamType = PlaybackType.LIVE;
        model.pendingWindowStart = windowStart;
        model.pendingWindowEnd = windowEnd;
        return model;
    }

    @Test
    public void theSeekableRangeIsClampedToThePendingWindow() {
        TimeBarModel open = live(9700L, 20000L);
        // The third and fourth arguments act as the earliest and latest seek times and the fifth
        // lands in duration; here the expected end of 10400 falls inside the open window ending at
        // 20000, so that end stays and the window start 9700 bounds the range.
        open.updateLiveWindow(500L, 10000L, 100L, 900L, 7L);
        assertEquals(9700L, open.seekWindow.startPositionUtcMillis);
        assertEquals(10400L, open.seekWindow.endPositionUtcMillis);
        assertEquals(200L, open.bufferedPosition);
        assertEquals(900L, open.startTime);
        assertTrue(open.hasLiveWindow);
        assertEquals(Long.MIN_VALUE, open.pendingWindowStart);

        // The same update against a window ending at 10300 cuts the expected end of 10400 by 100,
        // startTime drops by that same 100 from 900 to 800, and hasLiveWindow stays false.
        TimeBarModel closed = live(9700L, 10300L);
        closed.updateLiveWindow(500L, 10000L, 100L, 900L, 7L);
        assertEquals(10300L, closed.seekWindow.endPositionUtcMillis);
        assertEquals(800L, closed.startTime);
        assertFalse(closed.hasLiveWindow);
    }

    @Test
    public void badLiveTimesBlankTheBarOrAreDropped() {
        TimeBarModel model = live(9700L, 20000L);
        // A negative first argument on a LIVE model blanks the bar: autoPlay off, startTime 1 and
        // endTime 0.
        model.updateLiveWindow(-1L, 10000L, 100L, 900L, 7L);
        assertFalse(model.autoPlay);
        assertEquals(1L, model.startTime);
        assertEquals(0L, model.endTime);

        // An earliest seek time of 900 above a latest of 100 is dropped, so startTime keeps the
        // blank value 1 and no seek window is built.
        model.updateLiveWindow(500L, 10000L, 900L, 100L, 7L);
        assertEquals(1L, model.startTime);
        assertNull(model.seekWindow);

        TimeBarModel vod = new TimeBarModel();
        // A model left at its default stream type takes the same bad values unchecked: startTime
        // gets the fourth argument and endTime the negative first one, with autoPlay untouched.
        vod.updateLiveWindow(-1L, 0L, 900L, 100L, 7L);
        assertEquals(100L, vod.startTime);
        assertEquals(-1L, vod.endTime);
        assertTrue(vod.autoPlay);
    }

    @Test
    public void aZeroLiveDurationBlanksTheBarOnlyWhenTheLatestSeekTimeIsBeyondFourHours() {
        TimeBarModel model = live(Long.MIN_VALUE, Long.MIN_VALUE);
        model.updateLiveWindow(0L, 10000L, 100L, 900L, 7L);
        assertTrue(model.autoPlay);
        assertEquals(900L, model.startTime);

        // One millisecond past fourHoursMillis turns the same zero-duration update into a blank
        // bar.
        model.updateLiveWindow(0L, 10000L, 100L, Timeouts2.fourHoursMillis + 1L, 7L);
        assertFalse(model.autoPlay);
        assertEquals(1L, model.startTime);
    }

    @Test
    public void liveUpdatesWithBadMediaOrSeekTimesAreDroppedKeepingThePreviousValues() {
        TimeBarModel model = live(Long.MIN_VALUE, Long.MIN_VALUE);
        // A valid update sets the baseline (duration 7, startTime 900, bufferedPosition 100); each
        // of the next four carries duration 8 and one bad value, so a duration still at 7 shows
        // none of them landed.
        model.updateLiveWindow(500L, 10000L, 100L, 900L, 7L);

        model.updateLiveWindow(500L, 0L, 100L, 900L, 8L);
        model.updateLiveWindow(500L, 10000L, -1L, 900L, 8L);
        model.updateLiveWindow(500L, 10000L, 0L, Timeouts2.fourHoursMillis + 1L, 8L);
        model.updateLiveWindow(500L, 10000L, 300L, 300L, 8L);
        assertEquals(7L, model.duration);
        assertEquals(900L, model.startTime);
        assertEquals(100L, model.bufferedPosition);

        // An earliest seek time of zero is fine while the latest one is within four hours.
        model.updateLiveWindow(500L, 10000L, 0L, 900L, 9L);
        assertEquals(9L, model.duration);
    }

    @Test
    public void pendingWindowBoundsWaitUntilBothArePositive() {
        // With only the start bound set, the window stays pending: no seek window is built and
        // pendingWindowStart is not consumed.
        TimeBarModel model = live(9700L, Long.MIN_VALUE);
        model.updateLiveWindow(500L, 10000L, 100L, 900L, 7L);
        assertNull(model.seekWindow);
        assertFalse(model.hasLiveWindow);
        assertEquals(9700L, model.pendingWindowStart);

        // Setting the end bound lets the very next update consume both bounds and build the
        // window.
        model.pendingWindowEnd = 20000L;
        model.updateLiveWindow(500L, 10000L, 100L, 900L, 7L);
        assertEquals(9700L, model.seekWindow.startPositionUtcMillis);
        assertTrue(model.hasLiveWindow);
    }
}
