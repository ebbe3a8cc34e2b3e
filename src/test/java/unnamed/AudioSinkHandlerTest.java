package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Draining decoded PCM into the track: a chunk larger than the free track buffer is written only
 * up to the free space, keeps its remainder at the front of the queue, and the remainder is
 * drained by a later pass, so every byte reaches the track once and in order (the end of a stream
 * included, when no further chunk arrives to trigger a drain).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioSinkHandlerTest {
    @Test
    public void aChunkLargerThanTheFreeBufferIsWrittenInPiecesUntilNothingIsLeft() {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        List<Integer> writes = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
            writes.add(data.length);
            played.write(data, 0, data.length);
        };
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            AudioSink2 sink = new AudioSink2(48000, 2);
            int freeBytes = sink.bufferFrames * sink.bytesPerFrame;
            byte[] pcm = new byte[freeBytes + 400];
            for (int i = 0; i < pcm.length; i++) {
                pcm[i] = (byte) (i % 251);
            }
            AudioChunk chunk = new AudioChunk(0);
            chunk.data = pcm;
            chunk.offset = 0;
            chunk.length = pcm.length;
            // As the decoder hands over its last output buffer.
            sink.pendingChunks.add(chunk);
            sink.scheduleDrain();

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            assertEquals(freeBytes, (int) writes.get(0));
            assertArrayEquals(pcm, played.toByteArray());
            assertTrue(sink.pendingChunks.isEmpty());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }
}
