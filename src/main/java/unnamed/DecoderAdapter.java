package unnamed;

import java.util.concurrent.Executor;

/**
 * A video decoder seen through one interface: buffers are dequeued, queued and flushed as in a
 * media decoder, and a decoder that can push its output takes a callback with setCallback.
 */
interface DecoderAdapter {
    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void queueInputBuffer(Object inputBuffer);

    void flush();

    void release();

    void setOutputStartTimeUs(long outputStartTimeUs);

    String getName();

    /** Registers the callback that is told of decoder output, run on the given executor. */
    void setCallback(DecoderCallback decoderCallback, Executor executor);
}
