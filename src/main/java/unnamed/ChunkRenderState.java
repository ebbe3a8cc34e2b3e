/*
 * Holds the per-request state shared by ChunkRenderer, ChunkStreamCallback and
 * ChunkCancelRunnable: the request settings, the service holder, the live stream and two flags.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChunkRenderState {
    public final AtomicBoolean cancelled;
    public final AtomicBoolean finished;

    public final Object requestKey;
    public final DelegatingListenerMarker retrofitter;

    /**
     * Set by ChunkRenderer.transform once the stream opens, and read by ChunkCancelRunnable to
     * cancel it.
     */
    public Cancellable stream;

    public ChunkRenderState(Object requestKey, DelegatingListenerMarker retrofitter) {
        this.requestKey = requestKey;
        this.retrofitter = retrofitter;
        this.finished = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
    }
}
