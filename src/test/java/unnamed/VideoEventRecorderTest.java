/*
 * The tests drive a recorder whose clock is the mutable field now and flush it into a fake writer
 * whose own time stays at 1000 ms. They compare the key|value strings it collects. In each entry
 * the time is the event's clock time minus the writer's time, in seconds, followed by an event
 * letter and a player letter. Events posted to the main looper (those recorded from another
 * thread, failures and surface updates) appear only after the Robolectric main looper is idled.
 */
package unnamed;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
    /**
     * Recorder clock in milliseconds, moved between calls to stamp each event; against the
     * writer's 1000, the start value 2500 prints as 1.5.
     */
    private long now = 2500L;
    private final VideoEventRecorder recorder = new VideoEventRecorder(new Clock3() {
        @Override public long now() { return now; }
    });
    private final List<String> logged = new ArrayList<>();
    /**
     * Only now and logEvent shape the output: each written batch lands in logged as key|value, and
     * report calls leave no trace.
     */
    private final EventWriter writer = new EventWriter() {
        @Override public long now() { return 1000L; }
        @Override public void logEvent(String key, String value) { logged.add(key + "|" + value); }
        @Override public long getBaseTime() { return 0L; }
        @Override public void report(String key, String value) {}
    };

    @Test
    public void entriesCarryTimeEventAndPlayerLetters() {
        recorder.onAttachMediaView(PlayerType.NATIVE_MEDIA_PLAYER);
        // 1200 against the writer's 1000 gives 0.2; the next time, 500, is before the writer's
        // time, so that entry starts straight with the dash.
        now = 1200L;
        recorder.onStopVideo(PlayerType.ANDROID_EXOPLAYER);
        now = 500L;
        recorder.onLoadVideo(PlayerType.PLATYPUS);
        assertTrue(recorder.isRecording());

        // One flush writes all three events as a single batch and leaves the recorder no longer
        // recording.
        recorder.flush(writer);

        assertEquals(List.of("dedi|e;1.5-aA;0.2-kB;-jD"), logged);
        assertFalse(recorder.isRecording());
    }

    @Test
    public void sevenEventsAreWrittenAsABatchOfSixAndOneOfOne() {
        for (int i = 0; i < 7; i++) {
            recorder.onSurfaceCreated(PlayerType.ANDROID_EXOPLAYER_V2);
        }
        // Seven events split into a full batch of six and a batch of the one left; a second flush
        // finds nothing queued.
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
        // Counted back from the end this is the 513th event, so it is the one dropped, and no
        // entry carries its n and A.
        recorder.onSurfaceDestroyed(PlayerType.NATIVE_MEDIA_PLAYER);
        for (int i = 0; i < 512; i++) {
            recorder.onSurfaceError(PlayerType.NATIVE_MEDIA_PLAYER);
        }
        recorder.flush(writer);

        int entries = 0;
        for (String batch : logged) {
            assertFalse(batch.contains("-nA"));
            // A batch is the e prefix plus one piece per entry, hence the minus one.
            entries += batch.split(";").length - 1;
        }
        assertEquals(512, entries);
    }

    @Test
    public void aMissingListenerIsReportedAndFlushedAtOnce() {
        // With no listener set, the p entry is written at once without a flush; a proxy listener
        // whose methods all return null then makes the check silent.
        recorder.ensureListener(writer);
        assertEquals(List.of("dedi|e;1.5-pC"), logged);

        SurfaceListener listener = (SurfaceListener) Proxy.newProxyInstance(
                SurfaceListener.class.getClassLoader(), new Class<?>[] {SurfaceListener.class}, (p, m, a) -> null);
        recorder.setListener(listener, PlayerType.NATIVE_MEDIA_PLAYER);
        logged.clear();
        recorder.ensureListener(writer);
        assertTrue(logged.isEmpty());
    }
    @Test
    public void eachRemainingPlainEventHasItsOwnLetter() {
        recorder.onDetachMediaView(PlayerType.NATIVE_MEDIA_PLAYER);
        // Setting a null listener is itself recorded, as the d entry.
        recorder.setListener(null, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onSetSurfaceHolder(PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onBlockingStop(PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onSurfaceDestroyed(PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.flush(writer);
        assertEquals(List.of("dedi|e;1.5-bA;1.5-dA;1.5-iA;1.5-lA;1.5-nA"), logged);

        logged.clear();
        recorder.ensureListener(writer); // the null listener set above is still reported
        assertEquals(List.of("dedi|e;1.5-pC"), logged);
    }

    @Test
    public void aDecoderErrorWritesItsOwnTimeEvenWhenOlderThanTheWriter() {
        DecoderError error = new DecoderError();
        error.timestamp = 250L;
        // The clock, 500, is before the writer's 1000, so no time field; the error's own time 250
        // follows r as (250 - 1000) / 1000 = -0.75.
        now = 500L;
        recorder.onDecoderError(PlayerType.ANDROID_EXOPLAYER, error);
        recorder.flush(writer);
        assertEquals(List.of("dedi|e;-r-0.75B"), logged);
    }

    @Test
    public void viewTypeAndNullSurfaceEntriesCarryTheCallersStack() {
        // After the letter, e for the view type and h for a null surface, comes text from the
        // calling stack with names cut short, as the asserted prefixes show; a swap of two nulls
        // also notes its null old surface.
        recorder.onSetMediaViewType(SurfaceType.SECURE_SURFACE, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onSetSurface(null, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onSwapSurface(null, null, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.flush(writer);
        String[] entries = logged.get(0).split(";");
        assertTrue(entries[1], entries[1].startsWith("1.5-e5-unna.Vide.onSe."));
        assertTrue(entries[1], entries[1].endsWith("A"));
        assertTrue(entries[2], entries[2].startsWith("1.5-h-unna.Vide.onSe."));
        assertTrue(entries[3], entries[3].startsWith("1.5-h-") && entries[3].contains("oldsur.null"));
    }

    @Test
    public void aSurfaceIsLoggedByItsIdentityHashAndASwapRecordsOnlyTheNewSurface() {
        // Two distinct surfaces, so the logged identity hash shows which one each entry names.
        android.view.Surface oldSurface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        android.view.Surface newSurface = new android.view.Surface(new android.graphics.SurfaceTexture(1));
        recorder.onSetSurface(newSurface, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.onSwapSurface(oldSurface, newSurface, PlayerType.NATIVE_MEDIA_PLAYER);
        recorder.flush(writer);
        String hash = Integer.toString(System.identityHashCode(newSurface));
        assertEquals(List.of("dedi|e;1.5-g" + hash + "A;1.5-g" + hash + "A"), logged);
    }

    @Test
    public void anEventRecordedOffTheMainThreadIsPostedBehindANotOnMainThreadMarker() throws Exception {
        // Recorded on a worker thread with its own time 1700, which later prints as 0.7.
        Thread worker = new Thread(() -> recorder.record(VideoEventType.LOAD_VIDEO, PlayerType.NATIVE_MEDIA_PLAYER, 0,
                SurfaceType.NONE, null, 1700L));
        worker.start();
        worker.join();
        // Recording already reads true, yet the flush writes nothing because the event still waits
        // on the main looper.
        assertTrue(recorder.isRecording());
        recorder.flush(writer);
        assertTrue("recorded off the main thread", logged.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        recorder.flush(writer);
        // Once the looper runs, a q marker stamped by the recorder's clock (2500, so 1.5) precedes
        // the load entry, which keeps the time passed to record.
        assertEquals(List.of("dedi|e;1.5-qA;0.7-jA"), logged);
    }

    @Test
    public void surfaceFailuresArePostedWithTheirSuffix() {
        // With an exception the u entry gets the -failed suffix; with none it is a bare u.
        recorder.onSurfaceFailure(PlayerType.NATIVE_MEDIA_PLAYER, null, new IllegalStateException());
        recorder.onSurfaceFailure(PlayerType.NATIVE_MEDIA_PLAYER, null, null);
        recorder.flush(writer);
        assertTrue("recorded before the main looper ran", logged.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.isRecording());
        recorder.flush(writer);
        assertEquals(List.of("dedi|e;1.5-u-failedA;1.5-uA"), logged);
    }

    @Test
    public void aSurfaceUpdateKeepsTheCallTimeAndIsFlushedOnTheMainThread() {
        now = 3000L;
        // Each update is written later, through the given writer, in a batch of its own; true
        // records t and false records s.
        recorder.onSurfaceUpdate(null, PlayerType.NATIVE_MEDIA_PLAYER, true, writer);
        recorder.onSurfaceUpdate(null, PlayerType.NATIVE_MEDIA_PLAYER, false, writer);
        now = 9000L;
        assertTrue(logged.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        String hash = Integer.toString(System.identityHashCode(null));
        // Both read 2.0, (3000 - 1000) / 1000, though the clock shows 9000 when they are written.
        assertEquals(List.of("dedi|e;2.0-t" + hash + "A", "dedi|e;2.0-s" + hash + "A"), logged);
    }
}
