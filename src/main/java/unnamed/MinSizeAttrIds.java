/*
 * Holds one fixed table of 13 int attribute ids, kept in ascending order from first to last.
 */
package unnamed;

public final class MinSizeAttrIds {
    public static final int[] ATTR_IDS = new int[]{
        16843071,
        16843072,
        2130968847,
        2130968848,
        2130968849,
        2130968852,
        2130968853,
        2130968855,
        2130969156,
        2130969157,
        2130969159,
        2130969160,
        2130969162
    };
}
