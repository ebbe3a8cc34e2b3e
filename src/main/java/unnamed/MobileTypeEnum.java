package unnamed;

/**
 * Category of a settings page or item (home, area, personal subscriptions, filter mode, top level,
 * unknown); settings deep links name their target category with it. Only the constants that the
 * tree names are here. The proto numbers of these values appear nowhere in the tree, so the
 * constants are numbered from 0 in the order the tree names them (the order below): number is the
 * constant's position; forNumber maps a number back (null for a number with no constant).
 */
public enum MobileTypeEnum {
    SETTING_CAT_UNKNOWN,
    SETTING_CAT_UNPLUGGED_TOP_LEVEL,
    SETTING_CAT_UNPLUGGED_HOME,
    SETTING_CAT_UNPLUGGED_AREA,
    SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS,
    SETTING_CAT_UNPLUGGED_FILTER_MODE,
    SETTING_CAT_UNPLUGGED_FILTER_MODE_MENU;

    /** The constant's number: its position in the order above, from 0 (see the class comment). */
    public final int number = ordinal();

    /** The constant with the given number, or null when there is none. */
    public static MobileTypeEnum forNumber(int number) {
        MobileTypeEnum[] values = values();
        return number >= 0 && number < values.length ? values[number] : null;
    }
}
