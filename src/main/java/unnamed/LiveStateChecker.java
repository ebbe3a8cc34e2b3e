/*
 * Reports whether a live stream is at or near its live edge.
 */
package unnamed;

public final class LiveStateChecker {

    /**
     * Example: duration 60000 and position 58000 leave 2000 ms, which is compared with
     * Timeouts2.liveEdgeThresholdMillis. For a LIVE stream, a duration of 0 or a position past the
     * duration counts as at the edge.
     */
    public static boolean isLiveNearEdge(long position, long duration, PlaybackType streamType) {
        return streamType == PlaybackType.LIVE
                && (duration == 0L || Math.max(0L, duration - position) <= Timeouts2.liveEdgeThresholdMillis);
    }
}
