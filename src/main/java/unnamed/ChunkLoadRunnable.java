/*
 * Runnable that, once run on whatever thread executes it, passes the stored timeline state to the
 * owner's media source chunk-loaded callback.
 */
package unnamed;

public final class ChunkLoadRunnable implements Runnable {
    public final TimelineUpdateDispatcher owner;
    public final LiveTimelineState segment;

    public ChunkLoadRunnable(TimelineUpdateDispatcher owner, LiveTimelineState segment) {
        this.owner = owner;
        this.segment = segment;
    }

    @Override
    public final void run() {
        owner.mediaSource.onChunkLoaded(segment);
    }
}
