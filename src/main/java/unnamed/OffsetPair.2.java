package unnamed;

/**
 * Immutable pair. The constructor takes start first, then length.
 */
final class OffsetPair {
    public final int length;
    public final int start;

    public OffsetPair(int i, int i2) {
        this.start = i;
        this.length = i2;
    }
}
