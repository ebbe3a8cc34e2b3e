/*
 * Reasons a timeline sync was triggered, each paired with an int code.
 */
package unnamed;

public enum TriggerType {
    UNKNOWN(0),
    TIMELINE_UPDATE(1),
    SEEK(2),
    SKIP(3),
    TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START(4),
    UPDATE_ON_AUDIO_ROUTE(5),
    INITIAL_LOAD(6),
    RESUME_INTERRUPTED_PLAYBACK(7),
    QUEUE_SEGMENTS(8),
    REMOVE_QUEUED_SEGMENTS(9),
    PLAYER_SETTING_QUEUE_FLUSH(10),
    REPOSITION_CHILD_PLAYBACK(11);

    /**
     * Codes run from 0 to 11 in declaration order, so each code equals its constant's ordinal;
     * reordering the constants breaks that match.
     */
    public final int code;

    TriggerType(int code) {
        this.code = code;
    }
}
