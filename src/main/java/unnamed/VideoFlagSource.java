package unnamed;

/**
 * A source of flag snapshots: the last snapshot received (cached, null until one arrives) and the
 * stream of snapshot updates, from which RendererRegistry takes the first snapshot when none is
 * cached yet.
 */
public final class VideoFlagSource {
    /** The last snapshot received, or null when none has arrived yet. */
    public volatile FlagSnapshot cached;
    /** The stream of snapshots, subscribed for the first one while cached is null. */
    public final SnapshotStream updates;

    public VideoFlagSource(SnapshotStream updates) {
        this.updates = updates;
    }
}
