/*
 * Immutable timing limits in milliseconds, plus a confidence; the millisecond values are stored
 * unchecked.
 */
package unnamed;

public final class ThresholdConfig {
    public final long initialDelayMillis;
    public final long maxDelayMillis;
    public final long intervalMillis;
    public final long timeoutMillis;
    public final double confidence;

    public ThresholdConfig(long initialDelayMillis, long maxDelayMillis, long intervalMillis, long timeoutMillis, double confidence) {
        this.initialDelayMillis = initialDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
        this.intervalMillis = intervalMillis;
        this.timeoutMillis = timeoutMillis;
        // Written as a negated comparison, so a NaN confidence fails too; any value below 0.99
        // throws IllegalArgumentException.
        if (!(confidence >= 0.99D)) {
            throw new IllegalArgumentException();
        }
        this.confidence = confidence;
    }
}
