/*
 * Exercises the drain pass of AudioSink2 against Robolectric's shadow AudioTrack, whose static
 * data listener sees the bytes of each write. A pass takes chunks from pendingChunks in order and
 * writes each one up to the free part of the track buffer, which is bufferFrames times
 * bytesPerFrame less the frames framesWritten counts as queued. It advances framesWritten and
 * trims a partly written chunk by moving its offset and length. While data stays queued it sets
 * drainScheduled, so another pass follows. Each listener is removed in finally because it stays
 * registered on the shadow class across tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioTrack;
import android.os.Message;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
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
            // The whole buffer is free because nothing has been written yet, so this chunk
            // overflows it by 400 bytes.
            byte[] pcm = new byte[freeBytes + 400];
            for (int i = 0; i < pcm.length; i++) {
                // The pattern repeats every 251 bytes, so a lost, repeated or reordered piece
                // would not match the original.
                pcm[i] = (byte) (i % 251);
            }
            AudioChunk chunk = new AudioChunk(0);
            chunk.data = pcm;
            chunk.offset = 0;
            chunk.length = pcm.length;
            // As the decoder hands over its last output buffer.
            sink.pendingChunks.add(chunk);
            sink.scheduleDrain();

            // One simulated second runs the posted drain and every retry it schedules.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // The first write stops exactly at the free space, and the rest arrives in later
            // writes.
            assertEquals(freeBytes, (int) writes.get(0));
            assertArrayEquals(pcm, played.toByteArray());
            assertTrue(sink.pendingChunks.isEmpty());
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    private static AudioChunk chunk(int length) {
        AudioChunk chunk = new AudioChunk();
        chunk.data = new byte[length];
        chunk.length = length;
        return chunk;
    }

    /**
     * Runs one drain pass synchronously by handing the handler a what=1 message, without going
     * through the looper.
     */
    private static void drainOnce(AudioSink2 sink) {
        Message message = Message.obtain();
        message.what = 1;
        sink.handler.handleMessage(message);
    }

    @Test
    public void onePassWritesQueuedChunksInOrderUntilTheFreeBufferIsFullAndCountsTheirFrames() {
        List<Integer> writes = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> writes.add(data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            AudioSink2 sink = new AudioSink2(48000, 2);
            int freeBytes = sink.bufferFrames * sink.bytesPerFrame;
            AudioChunk second = chunk(800);
            // With F free bytes, the first chunk takes F-400 and the second gets only the
            // remaining 400 of its 800.
            sink.pendingChunks.add(chunk(freeBytes - 400));
            sink.pendingChunks.add(second);

            drainOnce(sink);

            assertEquals(List.of(freeBytes - 400, 400), writes);
            assertEquals(sink.bufferFrames, sink.framesWritten);
            // The partly written chunk stays queued, with its offset and its length each moved by
            // the 400 bytes written.
            assertEquals(List.of(second), sink.pendingChunks);
            assertEquals(400, second.offset);
            assertEquals(400, second.length);
            assertTrue(sink.drainScheduled);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    @Test
    public void aFullTrackBufferGetsNoWriteAndTheDrainIsRetriedLater() {
        List<Integer> writes = new ArrayList<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> writes.add(data.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        try {
            AudioSink2 sink = new AudioSink2(48000, 2);
            // Counting a full buffer of frames as written leaves no free space.
            sink.framesWritten = sink.bufferFrames;
            AudioChunk waiting = chunk(400);
            sink.pendingChunks.add(waiting);

            drainOnce(sink);

            assertEquals(List.of(), writes);
            // The chunk is left untouched and a later pass is scheduled instead of a zero-length
            // write.
            assertEquals(400, waiting.length);
            assertEquals(List.of(waiting), sink.pendingChunks);
            assertTrue(sink.drainScheduled);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener);
        }
    }

    @Test
    public void aShortWriteToTheTrackFailsHard() {
        AudioSink2 sink = new AudioSink2(48000, 2);
        // A track of the sink's buffer size whose write reports four bytes fewer than it was
        // given.
        sink.track = new AudioTrack(3, 48000, 12, 2, sink.bufferFrames * sink.bytesPerFrame, 1) {
            @Override
            public int write(byte[] data, int offset, int size) {
                return size - 4;
            }
        };
        sink.pendingChunks.add(chunk(400));
        try {
            drainOnce(sink);
            fail("a short write was accepted");
        } catch (IllegalStateException expected) {
        }
        // The failed write is not counted in framesWritten.
        assertEquals(0, sink.framesWritten);
    }

    @Test
    public void aDrainForASinkThatIsGoneDoesNothing() {
        Message message = Message.obtain();
        message.what = 1;
        // A handler whose weak reference is empty, as when the sink has been collected, returns
        // without throwing.
        new AudioSinkHandler(new WeakReference<>(null)).handleMessage(message);
    }
}
