/*
 * Read-only view of one RTT sample: latency, timestamp, source.
 */
package unnamed;

public abstract class RttObservation {
    public abstract int getRttMs();

    public abstract long getWhenMs();

    public abstract NetworkQualityObservationSource getSource();
}
