package unnamed;

/**
 * Metadata a ContentSpanCache keeps for one cache key.
 */
public interface ContentMetadata2 {
    /** The content length recorded for the key, or -1 when it is unknown. */
    long getLength();
}
