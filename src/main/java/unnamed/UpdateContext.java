package unnamed;

/**
 * What an UpdateAction walks: the host, the visible range from start to end, and the item count
 * the host had when the update was posted (the walk stops once the host's item list changes size).
 */
public final class UpdateContext {
    public final ComponentHost host;
    public final int start;
    public final int end;
    public final int expectedSize;

    public UpdateContext(ComponentHost host, int start, int end, int expectedSize) {
        this.host = host;
        this.start = start;
        this.end = end;
        this.expectedSize = expectedSize;
    }
}
