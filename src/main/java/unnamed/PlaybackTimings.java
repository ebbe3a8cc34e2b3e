package unnamed;

/**
 * The seven timing values of a playback, as TimingSnapshot reads and keeps them.
 */
public interface PlaybackTimings {
    long getPositionMs();

    long getEndTimeMs();

    long getDurationMs();

    long getSeekTimeMs();

    long getStartTimeMs();

    long getLiveOffsetMs();

    long getBufferedTimeMs();
}
