package unnamed;

/**
 * One chunk a ChunkWindow keeps, keyed by its start time: its duration and the handle its
 * ChunkRegistry releases when the chunk is evicted.
 */
public final class ChunkEntry {
    public final long duration;
    public final Object handle;

    public ChunkEntry(long duration, Object handle) {
        this.duration = duration;
        this.handle = handle;
    }
}
