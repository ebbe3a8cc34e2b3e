package unnamed;

/**
 * A stream of flag snapshots (VideoFlagSource.updates). RendererRegistry subscribes a
 * FirstSnapshotObserver to it and blocks until the first snapshot arrives.
 */
public interface SnapshotStream {

    /** Delivers this stream's snapshots to the observer. */
    void subscribeActual(FirstSnapshotObserver observer);
}
