package unnamed;

/**
 * Owner of the chunks a ChunkWindow keeps; told to release a chunk's handle when it is evicted.
 */
public interface ChunkRegistry {
    void release(Object handle);
}
