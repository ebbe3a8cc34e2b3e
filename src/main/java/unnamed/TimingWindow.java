package unnamed;

/**
 * The timings a PlaybackTimer has measured for the current playback. AdEngagementPanelsAdapter
 * takes the smallest of the three to decide whether an engagement panel may open yet.
 */
public interface TimingWindow {

    /** The offset of the playback start, in milliseconds. */
    long getOffsetMs();

    /** The duration measured so far, in milliseconds. */
    long getDurationMs();

    /** The end of the measured window, in milliseconds. */
    long getEndMs();
}
