/*
 * Copies the timing fields of a PlaybackTimingTracker at construction time and records the tracker
 * clock's reading at that moment. The copy then answers every PlaybackTiming getter from its own
 * fields.
 */
package unnamed;

public final class PlaybackTimingImpl implements PlaybackTiming {
    /**
     * Reading of the tracker's clock taken while this copy was made, not when a getter is called.
     */
    public final long clockTime;
    public final long lastPosition;
    public final long totalDuration;
    public final long duration;
    /**
     * bufferedPosition, position and startTime are not final, so they can change after the copy,
     * while the other four values stay fixed.
     */
    public long bufferedPosition;
    public long position;
    public long startTime;

    /**
     * source must be a PlaybackTimingTracker, or the cast throws. startTime ends up as the
     * tracker's value, because the -1 written first is overwritten right away.
     */
    public PlaybackTimingImpl(PlaybackTiming source) {
        this.startTime = -1L;
        PlaybackTimingTracker req = (PlaybackTimingTracker) source;
        this.position = req.position;
        this.startTime = req.startTime;
        this.duration = req.duration;
        this.bufferedPosition = req.bufferedPosition;
        this.lastPosition = req.lastPosition;
        this.totalDuration = req.totalDuration;
        this.clockTime = req.clock.now();
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final long getBufferedPosition() {
        return this.bufferedPosition;
    }

    @Override
    public final long getLastPosition() {
        return this.lastPosition;
    }

    @Override
    public final long getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    public final long getClockTime() {
        return this.clockTime;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }
}
