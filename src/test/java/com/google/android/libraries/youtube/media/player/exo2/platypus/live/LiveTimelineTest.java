package com.google.android.libraries.youtube.media.player.exo2.platypus.live;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveTimelineTest {

    @Test
    public void windowPositionsMapIntoTheSinglePeriod() {
        // Seekable from 10 s to 70 s with the default at 30 s.
        LiveTimeline timeline = new LiveTimeline(new AutoValue_LiveTimelineMetadata(true,
                new MediaItem.Builder().setMediaId("live").build(), 10_000_000L, 70_000_000L,
                C.TIME_UNSET, 70_000_000L, false, 30_000_000L));
        Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
        assertEquals(60_000_000L, window.durationUs);
        assertEquals(20_000_000L, window.defaultPositionUs);

        Pair<Object, Long> atDefault = timeline.getPeriodPositionUs(
                new Timeline.Window(), new Timeline.Period(), 0, C.TIME_UNSET);
        assertEquals(LiveTimeline.PERIOD_UID, atDefault.first);
        assertEquals(30_000_000L, (long) atDefault.second);
        assertEquals(-10_000_000L, timeline.getPeriod(0, new Timeline.Period()).positionInWindowUs);
    }
}
