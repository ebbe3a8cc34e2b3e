/*
 * Immutable record of one cue endpoint crossing: the cue, the endpoint type, the reversed, forced
 * and muted flags, and the timeline time. SegmentEventDispatcher reads these back when it delivers
 * queued events.
 */
package unnamed;

/**
 * Captures a boundary crossing event triggered during playback.
 */
class SegmentEvent {
    /**
     * Which endpoint was crossed; SegmentEventDispatcher sends ENTER to dispatchStateChange and
     * every other type to dispatchPosition.
     */
    public final EndpointType type;
    public final PlaybackCue segment;
    public final boolean reversed;
    public final boolean forced;
    public final boolean muted;
    /**
     * Passed as the position argument to whichever cue callback the type selects.
     */
    public final long timeMillis;

    private SegmentEvent(PlaybackCue segment,
                         EndpointType type,
                         boolean reversed,
                         boolean forced,
                         boolean muted,
                         long timeMillis) {
        this.segment = segment;
        this.type = type;
        this.reversed = reversed;
        this.forced = forced;
        this.muted = muted;
        this.timeMillis = timeMillis;
    }

    public SegmentEvent(PlaybackCue segment,
                        EndpointType type,
                        boolean reversed,
                        boolean forced,
                        boolean muted,
                        long timeMillis,
                        SegmentEventMarker kind) {
        this(segment, type, reversed, forced, muted, timeMillis);
    }
}
