package unnamed;

/**
 * What started a seek: a control button, a tap, the highlights list, the media session, a jump to
 * the live edge, ...; SEEK_SOURCE_UNKNOWN when nothing more is known. The proto numbers of these
 * values appear nowhere in the tree, so this enum has none (no number, nothing of it on the wire);
 * only the constants that the tree names are here, UNKNOWN first, the rest in alphabetical order.
 * Users that read a number stay out. Nothing reads the ordinals.
 */
public enum SeekSource {
    SEEK_SOURCE_UNKNOWN,
    SEEK_SOURCE_ANDROID_MEDIA_SESSION,
    SEEK_SOURCE_DOUBLE_TAP_TO_SEEK,
    SEEK_SOURCE_HIGHLIGHTS_AUTOMATIC_NEXT_PLAY,
    SEEK_SOURCE_HIGHLIGHTS_PLAYER_EXIT_FULLSCREEN,
    SEEK_SOURCE_HIGHLIGHTS_TAP_HIDDEN_NEXT_PLAY,
    SEEK_SOURCE_HIGHLIGHTS_TAP_LIST_ITEM,
    SEEK_SOURCE_HIGHLIGHTS_TAP_NEXT_PLAY,
    SEEK_SOURCE_LARGE_CONTROLS_FORWARD_BUTTON,
    SEEK_SOURCE_LARGE_CONTROLS_REWIND_BUTTON,
    SEEK_SOURCE_PEG_TO_LIVE,
    SEEK_SOURCE_PIP_FAST_FORWARD_BUTTON,
    SEEK_SOURCE_PIP_REWIND_BUTTON,
    SEEK_SOURCE_SEGMENTS_TAP_LIST_ITEM,
    SEEK_SOURCE_START_PLAYBACK
}
