/*
 * Holds two constant integer tables: ATTRS with sixteen values in ascending order, and EXTRA_ATTRS
 * with one. The final fields fix which arrays are referenced, but their elements remain writable.
 */
package unnamed;

/**
 * Styleable attribute arrays.
 */
public final class StyleableAttrs3 {
    public static final int[] ATTRS = new int[] {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969500,
            2130969511,
            2130970660,
            2130970751
    };
    public static final int[] EXTRA_ATTRS = new int[] {
            16842804
    };
}
