/*
 * Runnable that tells the sink no segment is active by passing onSegmentReady a null state.
 */
package unnamed;

public final class ClearSpoilerTask implements Runnable {
    public final RenderListener sink;

    public ClearSpoilerTask(RenderListener sink) {
        this.sink = sink;
    }

    @Override
    public final void run() {
        this.sink.onSegmentReady(null);
    }
}
