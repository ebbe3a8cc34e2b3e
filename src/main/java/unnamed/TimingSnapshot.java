/*
 * Immutable snapshot of playback timings plus a playing flag and a cpn string, implementing
 * PlaybackTimings by returning its stored fields. The shorter constructors all route into the
 * nine-argument one, filling timings they lack with Long.MIN_VALUE and cpn with null.
 */
package unnamed;

public class TimingSnapshot implements PlaybackTimings {
    public final long startTimeMs;
    public final long endTimeMs;
    public final long bufferedTimeMs;
    public final long durationMs;
    public final long positionMs;
    public final long liveOffsetMs;
    public final long seekTimeMs;
    public final boolean playing;
    /** Another name of playing, read by TimingListener. */
    public final boolean active;
    public final String cpn;

    public TimingSnapshot(PlaybackTimings timings, boolean playing, String cpn) {
        // Reads each value from the source once, so later changes to that source are not reflected
        // here.
        this(
                timings.getStartTimeMs(),
                timings.getEndTimeMs(),
                timings.getBufferedTimeMs(),
                timings.getDurationMs(),
                timings.getPositionMs(),
                timings.getLiveOffsetMs(),
                timings.getSeekTimeMs(),
                playing,
                cpn
        );
    }

    @Override
    public final long getPositionMs() {
        return this.positionMs;
    }

    @Override
    public final long getEndTimeMs() {
        return this.endTimeMs;
    }

    @Override
    public final long getDurationMs() {
        return this.durationMs;
    }

    @Override
    public final long getSeekTimeMs() {
        return this.seekTimeMs;
    }

    @Override
    public final long getStartTimeMs() {
        return this.startTimeMs;
    }

    @Override
    public final long getLiveOffsetMs() {
        return this.liveOffsetMs;
    }

    @Override
    public final long getBufferedTimeMs() {
        return this.bufferedTimeMs;
    }

    public TimingSnapshot(
            long startTimeMs,
            long endTimeMs,
            long bufferedTimeMs,
            long durationMs,
            long positionMs,
            long liveOffsetMs,
            long seekTimeMs,
            boolean playing,
            String cpn
    ) {
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.bufferedTimeMs = bufferedTimeMs;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.liveOffsetMs = liveOffsetMs;
        this.seekTimeMs = seekTimeMs;
        this.playing = playing;
        // active mirrors playing, so both always hold the same value.
        this.active = playing;
        this.cpn = cpn;
    }

    /**
     * Parameter order differs from the fields: seekTimeMs precedes liveOffsetMs and the call
     * reorders them; startTimeMs becomes Long.MIN_VALUE and cpn null.
     */
    public TimingSnapshot(long positionMs, long endTimeMs, long bufferedTimeMs, long durationMs, long seekTimeMs, long liveOffsetMs, boolean playing)
    {
        this(Long.MIN_VALUE, endTimeMs, bufferedTimeMs, durationMs, positionMs, liveOffsetMs, seekTimeMs, playing,
                null
        );
    }

    public TimingSnapshot(long positionMs, long endTimeMs, long bufferedTimeMs, long durationMs, boolean playing) {
        // Example: (5000, 60000, 8000, 60000, true) yields position 5000, end 60000, buffered 8000
        // and duration 60000, with start, seek and live offset at Long.MIN_VALUE.
        this(positionMs, endTimeMs, bufferedTimeMs, durationMs, Long.MIN_VALUE, Long.MIN_VALUE, playing);
    }
}
