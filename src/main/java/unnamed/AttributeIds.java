/*
 * Holds two constant int arrays, one of four values and one of one value.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] STYLEABLE_ATTRS = new int[]{2130968681, 2130969665, 2130970017, 2130970023};
    public static final int[] EXTRA_ATTRS = new int[]{2130968759};
}
