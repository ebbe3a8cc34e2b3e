package unnamed;

/**
 * Category of a settings page or item (home, area, personal subscriptions, filter mode, top level,
 * unknown); settings deep links name their target category with it. The proto numbers of these
 * values appear nowhere in the tree, so this enum has none (no number, nothing of it on the wire);
 * only the constants that the tree names are here. Users that read a number stay out.
 */
public enum MobileTypeEnum {
    SETTING_CAT_UNKNOWN,
    SETTING_CAT_UNPLUGGED_TOP_LEVEL,
    SETTING_CAT_UNPLUGGED_HOME,
    SETTING_CAT_UNPLUGGED_AREA,
    SETTING_CAT_UNPLUGGED_PERSONAL_SUBSCRIPTIONS,
    SETTING_CAT_UNPLUGGED_FILTER_MODE,
    SETTING_CAT_UNPLUGGED_FILTER_MODE_MENU
}
