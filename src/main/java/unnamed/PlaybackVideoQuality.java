package unnamed;

/**
 * The video quality setting a viewer chose: data saver, higher quality, a fixed resolution from the
 * advanced menu, or UNKNOWN when none is set. Only the constants that the tree names are here. The
 * proto numbers of these values appear nowhere in the tree, so the constants are numbered from 0 in
 * the order the tree names them (the order below): number is the constant's position (number and
 * value both); forNumber maps a number back (null for a number with no constant).
 */
public enum PlaybackVideoQuality {
    VIDEO_QUALITY_SETTING_UNKNOWN,
    VIDEO_QUALITY_SETTING_HIGHER_QUALITY,
    VIDEO_QUALITY_SETTING_DATA_SAVER,
    VIDEO_QUALITY_SETTING_ADVANCED_MENU;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static PlaybackVideoQuality forNumber(int number) {
        PlaybackVideoQuality[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
