package unnamed;

/**
 * Key of a client setting (autoplay of highlights, filter mode, push to talk, offline download
 * options and quality, caption settings, ...), used to read, write and compare settings; UNKNOWN
 * when the key is not known. The proto numbers of these values appear nowhere in the tree, so this
 * enum has none (no number, nothing of it on the wire); only the constants that the tree names are
 * here, UNKNOWN first, the rest in alphabetical order. Users that read a number stay out. Nothing
 * reads the ordinals.
 */
public enum DarkThemeTypeEnum {
    UNKNOWN,
    OFFLINE_REMEMBER_DOWNLOAD_OPTIONS_SETTINGS,
    OFFLINE_VIDEO_QUALITY,
    PUSH_TO_TALK,
    UNPLUGGED_CAPTION_SETTINGS,
    UNPLUGGED_FILTER_MODE_MENU,
    UNPLUGGED_LENSES_HIGHLIGHTS_AUTOPLAY,
    UNPLUGGED_NIELSEN_OPT_IN_OUT,
    UNPLUGGED_OPEN_SOURCE_LICENSES
}
