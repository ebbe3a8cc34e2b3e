/*
 * Exposes one static array of four int values in fixed order.
 */
package unnamed;

public final class ArcViewAttrIds {
    public static final int[] ATTR_IDS = new int[]{2130969323, 2130969334, 2130970552, 2130970564};
}
