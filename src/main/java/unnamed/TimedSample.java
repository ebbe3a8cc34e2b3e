/*
 * Immutable pair of a time and a byte count; the constructor takes the time first.
 */
package unnamed;

public final class TimedSample {
    public final long byteCount;
    public final long timeMs;

    public TimedSample(long timestamp, long byteLength) {
        this.timeMs = timestamp;
        this.byteCount = byteLength;
    }
}
