package unnamed;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The media view and surface event log behind the "dedi" reports: events queued on the main thread
 * are written in batches of six as "e;" + time-event-player entries, at most 512 are kept (the
 * oldest dropped), an event older than the writer's time has no time field, and a missing view
 * listener is reported and flushed at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEventRecorderTest {
    private long now = 2500L;
    private final VideoEventRecorder recorder = new VideoEventRecorder(new Clock3() {
        @Override public long now() { return now; }
    });
    private final List<String> logged = new ArrayList<>();
    private final EventWriter writer = new EventWriter() {
        @Override public long now() { return 1000L; }
        @Override public void logEvent(String key, String value) { logged.add(key + "|" + value); }
        @Override public long getBaseTime() { return 0L; }
        @Override public void report(String key, String value) {}
    };

    @Test
    public void entriesCarryTimeEventAndPlayerLetters() {
        recorder.onAttachMediaView(PlayerType.NATIVE_MEDIA_PLAYER);
        now = 1200L;
        recorder.onStopVideo(PlayerType.ANDROID_EXOPLAYER);
        now = 500L;
        recorder.onLoadVideo(PlayerType.PLATYPUS);
        assertTrue(recorder.isRecording());

        recorder.flush(writer);

        assertEquals(List.of("dedi|e;1.5-aA;0.2-kB;-jD"), logged);
        assertFalse(recorder.isRecording());
    }

    @Test
    public void sevenEventsAreWrittenAsABatchOfSixAndOneOfOne() {
        for (int i = 0; i < 7; i++) {
            recorder.onSurfaceCreated(PlayerType.ANDROID_EXOPLAYER_V2);
        }
        recorder.flush(writer);

        assertEquals(2, logged.size());
        assertEquals("dedi|e;1.5-mC;1.5-mC;1.5-mC;1.5-mC;1.5-mC;1.5-mC", logged.get(0));
        assertEquals("dedi|e;1.5-mC", logged.get(1));
        logged.clear();
        recorder.flush(writer);
        assertTrue(logged.isEmpty());
    }

    @Test
    public void keepsOnlyTheLatest512Events() {
        recorder.onSurfaceDestroyed(PlayerType.NATIVE_MEDIA_PLAYER);
        for (int i = 0; i < 512; i++) {
            recorder.onSurfaceError(PlayerType.NATIVE_MEDIA_PLAYER);
        }
        recorder.flush(writer);

        int entries = 0;
        for (String batch : logged) {
            assertFalse(batch.contains("-nA"));
            entries += batch.split(";").length - 1;
        }
        assertEquals(512, entries);
    }

    @Test
    public void aMissingListenerIsReportedAndFlushedAtOnce() {
        recorder.ensureListener(writer);
        assertEquals(List.of("dedi|e;1.5-pC"), logged);

        SurfaceListener listener = (SurfaceListener) Proxy.newProxyInstance(
                SurfaceListener.class.getClassLoader(), new Class<?>[] {SurfaceListener.class}, (p, m, a) -> null);
        recorder.setListener(listener, PlayerType.NATIVE_MEDIA_PLAYER);
        logged.clear();
        recorder.ensureListener(writer);
        assertTrue(logged.isEmpty());
    }
}
