/*
 * Abstract pairing of a timestamp with a PlaybackSnapshot.
 */
package unnamed;

public abstract class TimedSegment {
    public abstract long getTimestamp();
    public abstract PlaybackSnapshot getSegment();
}
