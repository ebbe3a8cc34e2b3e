/*
 * Immutable pairing of load parameters with the playback position, in milliseconds, at which to
 * transition to them. Both values are exposed through the TimedSegment accessors.
 */
package unnamed;

// Immutable value class pairing a LoadVideoParams with a transition position.
public final class QueueVideoParams extends TimedSegment {

    private final LoadVideoParams loadVideoParams;
    private final long transitionPositionMs;

    /**
     * The parameters are not null-checked here; a null value later makes equals, hashCode and
     * toString throw NullPointerException.
     */
    public QueueVideoParams(LoadVideoParams loadVideoParams, long transitionPositionMs) {
        this.loadVideoParams = loadVideoParams;
        this.transitionPositionMs = transitionPositionMs;
    }

    // Returns the transition position in milliseconds
    @Override
    public final long getTimestamp() {
        return this.transitionPositionMs;
    }

    // Returns the parameters of the queued video
    @Override
    public final LoadVideoParams getSegment() {
        return this.loadVideoParams;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Equality accepts any TimedSegment. It compares the segment with equals and the timestamp
        // numerically, so another TimedSegment type holding the same values compares equal.
        if (o instanceof TimedSegment) {
            TimedSegment that = (TimedSegment) o;
            return loadVideoParams.equals(that.getSegment())
                    && transitionPositionMs == that.getTimestamp();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= loadVideoParams.hashCode();
        long ts = transitionPositionMs;
        // The 64-bit timestamp is folded into an int by XORing its two halves, using the same two
        // values that equals compares.
        return h * 1000003 ^ (int)(ts >>> 32 ^ ts);
    }

    @Override
    public final String toString() {
        return "QueueVideoParams{loadVideoParams=" + loadVideoParams.toString()
                + ", transitionPositionMs=" + transitionPositionMs + "}";
    }
}
