/*
 * Holds two arrays of attribute resource identifiers, LAYOUT_ATTRS with twelve entries and
 * ITEM_ATTRS with ten; each entry's position is its index when attributes are read through the
 * array.
 */
package unnamed;

public final class FlexboxAttrs {
    public static final int[] LAYOUT_ATTRS = {
        2130968645,
        2130968646,
        2130969261,
        2130969262,
        2130969263,
        2130969429,
        2130969430,
        2130969750,
        2130970019,
        2130970483,
        2130970484,
        2130970485
    };
    public static final int[] ITEM_ATTRS = {
        2130969778,
        2130969833,
        2130969834,
        2130969835,
        2130969847,
        2130969848,
        2130969849,
        2130969850,
        2130969852,
        2130969859
    };
}
