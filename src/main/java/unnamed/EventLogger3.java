package unnamed;

/**
 * Declares only the call LoggerPairListener makes: a key/value pair of strings and an int (it passes 2).
 * Other files use this name for the QoE stats session class that QoeStatsClient constructs, with
 * members not declared here.
 */
public interface EventLogger3 {
    void log(String key, String value, int arg);

    /** Records whether playback is active and the current start and end times (ms). */
    void updateTiming(boolean active, long startTimeMs, long endTimeMs);

    /** Records a playback error in the session. */
    void logError(PlaybackError error);

    /**
     * Records a transition between two videos at the given media time: whether it enters, seeks or
     * skips, whether an ad was left incomplete, and the cpn and video id on both sides.
     */
    void logTransition(long transitionMediaTimeMs, boolean isEnter, boolean isSeek, boolean isSkip,
            boolean hasIncompleteAd, String currentCpn, String videoId, String otherCpn, String otherVideoId);

    /** Records a float value the session's float-valued listeners pass on (FloatHolder.value). */
    void setFloatValue(float value);

    /** Records an int value the session's int-valued listeners pass on. */
    void setIntValue(int value);

    /** Records a format change of the session (QoeEventHandler.onFormatChanged's format string). */
    void updateFormat(String format);
}
