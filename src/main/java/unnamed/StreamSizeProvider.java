package unnamed;

/**
 * A stream that can tell the size of what it reads.
 */
public interface StreamSizeProvider {
    /** The size in bytes, or -1 when it is not known. */
    Long getSize();
}
