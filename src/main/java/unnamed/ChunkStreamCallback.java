/*
 * Turns stream events into a single outcome for a FutureCompleter. onFailure delivers a chunk
 * message as the value, while onSuccess (carrying an error result) and onStart (stream ended with
 * no chunk) set exceptions. The completed flag is shared with ChunkRenderer and
 * LoggingStreamCallback and is flipped with compareAndSet. As a result, whichever event arrives
 * first decides the outcome, and later events are ignored.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChunkStreamCallback implements ResponseListener {
    final AtomicBoolean completed;

    final FutureCompleter request;
    final ChunkRenderState state;

    public ChunkStreamCallback(AtomicBoolean completed, FutureCompleter request, ChunkRenderState state) {
        this.completed = completed;
        this.request = request;
        this.state = state;
    }

    @Override
    public final void onStart() {
        // If a chunk was already delivered, the flag is already true and this end-of-stream call
        // does nothing.
        if (this.completed.compareAndSet(false, true)) {
            RuntimeException exception = new RuntimeException("Stream completed without a render chunk");
            this.request.setException(exception);
        }
    }

    @Override
    public final void onSuccess(ErrorResult errorResult) {
        if (this.completed.compareAndSet(false, true)) {
            ThrowableErrorResult throwableErrorResult = (ThrowableErrorResult) errorResult;
            TrafficException exception = throwableErrorResult.error;
            this.request.setException(exception);
        }
    }

    @Override
    public final void onFailure(TrafficResponse chunkResult) {
        // The plain get is only a shortcut; the compareAndSet calls below still decide any race
        // between events.
        if (!this.completed.get()) {
            MessageLite msg = ((MessageChunkResult) chunkResult).message;
            if (msg == null) {
                boolean compareAndSet = this.completed.compareAndSet(false, true);
                if (compareAndSet) {
                    IllegalStateException exception = new IllegalStateException("Stream received null chunk");
                    this.request.setException(exception);
                }
            }
            else {
                boolean compareAndSet = this.completed.compareAndSet(false, true);
                if (compareAndSet) {
                    AtomicBoolean cancelled = this.state.cancelled;
                    // The shared state's cancelled flag is set before the request completes with
                    // the chunk.
                    cancelled.set(true);
                    this.request.set(msg);
                }
            }
        }
    }
}
