/*
 * Selection reasons read by SubtitleTrackEntry when deriving its two flags.
 */
package unnamed;

public enum SubtitleTrackSelectionReason {
    COMPOSITE_VIDEO_CHANGED,
    DEFAULT,
    PREFERRED_TRACK
}
