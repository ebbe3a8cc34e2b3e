package unnamed;

/**
 * Supplies the start offset, in milliseconds, applied to ad break request deadlines.
 */
public interface OffsetSource {
    long getOffsetMs();
}
