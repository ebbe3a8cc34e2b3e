package unnamed;

/**
 * The offline download format (quality) of a video, as OfflineSettingCategory offers it for smart
 * downloads. Only the constants that the tree names are here: UNKNOWN_FORMAT_TYPE (the fallback the
 * readers pick for a number with no constant) first, then HD_1080. Their proto numbers appear
 * nowhere in the tree, so they are numbered from 0 in that order: number is the constant's position
 * (number and value both); forNumber and fromValue map a number back (null for a number with no
 * constant).
 */
public enum VideoQuality2 {
    UNKNOWN_FORMAT_TYPE,
    HD_1080;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant's number again, under the name other callers read. */
    public final int value = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static VideoQuality2 forNumber(int number) {
        VideoQuality2[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }

    /** The same as forNumber, under the name other callers use. */
    public static VideoQuality2 fromValue(int number) {
        return forNumber(number);
    }
}
