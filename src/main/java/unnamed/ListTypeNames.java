/*
 * Maps a list style code to its constant name, one case per known code, with a catch-all default.
 */
package unnamed;

public final class ListTypeNames {
    /**
     * Codes 1 to 22 each have a named case. Every other value, such as 0, 23 or a negative number,
     * returns HORIZONTAL_LIST_EPG, so an unknown code cannot be told apart from that style by its
     * name alone.
     */
    public static String getTypeName(int i) {
        switch (i) {
            case 1:
                return "HORIZONTAL_LIST";
            case 2:
                return "HORIZONTAL_LIST_SNAPPY_PAGER";
            case 3:
                return "HORIZONTAL_LIST_MANUAL_START_PADDING";
            case 4:
                return "VERTICAL_LIST";
            case 5:
                return "VERTICAL_LIST_SNAPPY_PAGER";
            case 6:
                return "HORIZONTAL_GRID";
            case 7:
                return "VERTICAL_GRID";
            case 8:
                return "HORIZONTAL_GRID_STAGGERED";
            case 9:
                return "VERTICAL_GRID_STAGGERED";
            case 10:
                return "TV_HORIZONTAL_GRID";
            case 11:
                return "PAGER";
            case 12:
                return "FLIPPER";
            case 13:
                return "SPINNER";
            case 14:
                return "OPTIONS_FLIPPER";
            case 15:
                return "OPTIONS_SELECTOR_BOTTOM_SHEET";
            case 16:
                return "OPTIONS_SELECTOR_FULL_SCREEN";
            case 17:
                return "OPTIONS_SELECTOR_BUTTON_GROUP";
            case 18:
                return "VERTICAL_LIST_EXPANDABLE";
            case 19:
                return "VERTICAL_GRID_EXPANDABLE";
            case 20:
                return "FLEXBOX";
            case 21:
                return "VERTICAL_RADIO_BUTTON_GROUP";
            case 22:
                return "ELEMENTS_COLLECTION";
            // ListStyle.ALTERNATE_STYLE, code 23, lands here.
            default:
                return "HORIZONTAL_LIST_EPG";
        }
    }
}
