package unnamed;

import java.util.Map;

/**
 * Read-only player and bar state for ScrubbableView. reset is the only mutating call.
 */
public interface PlayerStateSource {
    int getBarHeight();

    int getMarkerSize();

    long getStartTime();

    long getEndTime();

    long getPosition();

    long getBufferedPosition();

    Map getExtras();

    boolean isSeekPending();

    int getTrackColor();

    int getPlayedColor();

    boolean isAdPlaying();

    boolean isBuffering();

    boolean isAutoPlay();

    boolean isLoaded();

    void reset();

    /** The start of the range the user can seek in. */
    long getMinPosition();

    /** The end of the range the user can seek in. */
    long getMaxPosition();


    /** The start of the bar's time range in ms: another name of {@link #getStartTime()} (the controls overlay reads it so). */
    default long startTimeMs() {
        return getStartTime();
    }

    /** The end of the bar's time range in ms: another name of {@link #getEndTime()} (the controls overlay reads it so). */
    default long endTimeMs() {
        return getEndTime();
    }
}
