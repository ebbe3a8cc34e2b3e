/*
 * Runs the deferred drain for an AudioSink2 on the handler's thread. Each drain message works out
 * how many bytes of the track buffer are free, then writes from the head of pendingChunks until
 * that space is used or the queue empties, removing each fully written chunk and advancing the
 * offset of a partly written one. If any chunk is left, it posts the next drain through
 * scheduleDrain.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

final class AudioSinkHandler extends Handler {
    private final WeakReference<AudioSink2> sinkRef;

    public AudioSinkHandler(WeakReference<AudioSink2> weakReference) {
        this.sinkRef = weakReference;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            // A sink that has already been garbage-collected makes the message a no-op.
            AudioSink2 audioSink2 = (AudioSink2) this.sinkRef.get();
            if (audioSink2 != null) {
                // Cleared before the pass, so that a remainder left by it can post the next drain.
                audioSink2.drainScheduled = false;
                LinkedList<AudioChunk> linkedList = audioSink2.pendingChunks;
                if (!linkedList.isEmpty()) {
                    int pendingFrames = audioSink2.framesWritten - audioSink2.track.getPlaybackHeadPosition();
                    // Example: bufferFrames 8192, framesWritten 10000, head 4000 gives 6000 queued
                    // frames, so 2192 frames, or 8768 bytes at 4 bytes per frame, are free; a zero
                    // or negative result skips writing but still reschedules below.
                    int freeBytes = (audioSink2.bufferFrames - pendingFrames) * audioSink2.bytesPerFrame;
                    while (freeBytes > 0) {
                        // Never null here: the loop is entered only with a non-empty list and
                        // breaks as soon as the list empties.
                        AudioChunk audioChunk = (AudioChunk) linkedList.peekFirst();
                        int min = Math.min(audioChunk.length, freeBytes);
                        int write = audioSink2.track.write(audioChunk.data, audioChunk.offset, min);
                        // Any short write is treated as an error rather than retried, so
                        // framesWritten stays in step with the bytes actually handed to the track.
                        if (write != min) {
                            throw new IllegalStateException("Number of bytes written must equal the supplied count");
                        }
                        audioSink2.framesWritten = (write / audioSink2.bytesPerFrame) + audioSink2.framesWritten;
                        audioChunk.length -= min;
                        // A chunk left with bytes means the free space ran out inside it, so the
                        // loop stops and the next drain resumes at the moved offset.
                        if (audioChunk.length != 0) {
                            audioChunk.offset += min;
                            break;
                        }
                        linkedList.removeFirst();
                        if (linkedList.isEmpty()) {
                            break;
                        }
                        // Free space is reduced only after a whole chunk is consumed, since the
                        // partial case has already left the loop.
                        freeBytes -= min;
                    }
                    if (!linkedList.isEmpty()) {
                        audioSink2.scheduleDrain();
                    }
                }
            }
        }
    }
}
