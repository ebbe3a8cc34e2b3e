package unnamed;

/**
 * What started a seek: a control button, a tap, the highlights list, the media session, a jump to
 * the live edge, ...; SEEK_SOURCE_UNKNOWN when nothing more is known. Only the constants that the
 * tree names are here, UNKNOWN first, the rest in alphabetical order. The proto numbers of these
 * values appear nowhere in the tree, so the constants are numbered from 0 in the order the tree
 * names them (the order below): number is the constant's position (number and value both).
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
    SEEK_SOURCE_START_PLAYBACK;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();
}
