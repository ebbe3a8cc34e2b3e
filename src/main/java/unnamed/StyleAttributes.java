/*
 * Exposes one public int array of styleable attribute ids for lookup by index.
 */
package unnamed;

public final class StyleAttributes {
    
    // Styleable attribute ids, in ascending order.
    public static final int[] attributeIds = {
        16842804,
        16842903,
        16843660,
        16843692,
        2130969642,
        2130969643,
        2130970386,
        2130970408,
        2130970586,
        2130970878,
        2130970887,
        2130970888,
        2130970998,
        2130971086
    };

}
