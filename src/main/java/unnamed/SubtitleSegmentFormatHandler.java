package unnamed;

/**
 * Turns the loaded segments of one subtitle format into timeline cues; one implementation per
 * format itag (Itag386FormatHandler, Itag387FormatHandler), chosen by SubtitleTrackController.
 * Nothing in the tree calls a member on it.
 */
public interface SubtitleSegmentFormatHandler {
}
