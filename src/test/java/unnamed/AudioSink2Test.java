package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;

/**
 * The sink the decoder builds from the codec's output format: mono, stereo and 5.1 get their
 * channel mask and frame size (two bytes a sample), any other channel count is refused; a drain
 * waits a third of the queued play time, and a drain request while one waits posts no other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioSink2Test {
    @After
    public void restoreMinBufferSize() {
        // The shadow's resetter leaves the minimum buffer size as a test set it.
        ShadowAudioTrack.setMinBufferSize(
                ReflectionHelpers.getStaticField(ShadowAudioTrack.class, "DEFAULT_MIN_BUFFER_SIZE"));
    }

    @Test
    public void monoAndFivePointOneGetTheirChannelMaskAndFrameSizeAndOtherCountsAreRefused() {
        AudioSink2 mono = new AudioSink2(48000, 1);
        assertEquals(4, mono.track.getChannelConfiguration());
        assertEquals(2, mono.bytesPerFrame);

        // A 5.1 minimum buffer, as a device reports it, holds whole 12-byte frames.
        ShadowAudioTrack.setMinBufferSize(1536);
        AudioSink2 surround = new AudioSink2(48000, 6);
        assertEquals(252, surround.track.getChannelConfiguration());
        assertEquals(12, surround.bytesPerFrame);

        try {
            new AudioSink2(48000, 4);
            fail("four channels were accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aDrainWaitsAThirdOfTheQueuedPlayTimeAndIsPostedOnlyOnce() {
        AudioSink2 sink = new AudioSink2(48000, 2);
        // One second of frames written, none played yet: the drain comes after 333 ms.
        sink.framesWritten = 48000;
        sink.scheduleDrain();
        // A second request while the first waits must not post an earlier drain.
        sink.framesWritten = 0;
        sink.scheduleDrain();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(332));
        assertTrue(sink.drainScheduled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(sink.drainScheduled);
    }
}
