/*
 * Mutable holder of live-video timing values, all in milliseconds; only toString adds behaviour.
 */
package unnamed;

public class LiveVideoTimeEvent {
    public long currentPositionUtcMillis;
    public long durationMillis;
    public long endPositionUtcMillis;
    public long bufferedMillis;
    public long sequenceNumber;
    public long startPositionUtcMillis;

    @Override
    public final String toString() {
        long currentPositionUtcMillis1 = this.currentPositionUtcMillis;
        long startPositionUtcMillis1 = this.startPositionUtcMillis;
        // Each value is cut to whole seconds, but the difference is taken in milliseconds before
        // dividing. With start 1900 and current 4100 this prints 1, 4 and a difference of 2, not
        // 3. Duration, buffered time and sequence number are not printed.
        return "UnpluggedLiveVideoTimeEvent:\nstartPositionUtcMillis = " + (startPositionUtcMillis1 / 1000) + "\ncurrentPositionUtcMillis = " + (currentPositionUtcMillis1 / 1000) + "\ndiff seconds from start = " + ((currentPositionUtcMillis1 - startPositionUtcMillis1) / 1000) + "\nendPositionUtcMillis = " + (endPositionUtcMillis / 1000) + "\n";
    }
}
