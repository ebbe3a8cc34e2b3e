package unnamed;

/**
 * Key of a client setting (autoplay of highlights, filter mode, push to talk, offline download
 * options and quality, caption settings, ...), used to read, write and compare settings; UNKNOWN
 * when the key is not known. The proto numbers of these values appear nowhere in the tree, so this
 * enum has no wire numbers of its own; only the constants that the tree names are
 * here, UNKNOWN first, the rest in alphabetical order. Since the wire numbers appear nowhere, the
 * constants are numbered from 0 in that order (so the settings 89 and 196 that
 * ClientSettingsObserver looks for match none of them). Nothing reads the ordinals.
 */
public enum DarkThemeTypeEnum {
    UNKNOWN(0),
    OFFLINE_REMEMBER_DOWNLOAD_OPTIONS_SETTINGS(1),
    OFFLINE_VIDEO_QUALITY(2),
    PUSH_TO_TALK(3),
    UNPLUGGED_CAPTION_SETTINGS(4),
    UNPLUGGED_FILTER_MODE_MENU(5),
    UNPLUGGED_LENSES_HIGHLIGHTS_AUTOPLAY(6),
    UNPLUGGED_NIELSEN_OPT_IN_OUT(7),
    UNPLUGGED_OPEN_SOURCE_LICENSES(8);

    /** The number of the constant (see above). */
    public final int number;

    DarkThemeTypeEnum(int number) {
        this.number = number;
    }

    /** The constant with the given number, or null when none has it. */
    public static DarkThemeTypeEnum forNumber(int number) {
        for (DarkThemeTypeEnum value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
