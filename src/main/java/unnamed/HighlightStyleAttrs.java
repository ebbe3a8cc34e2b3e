/*
 * Holds a one-element int array with an attribute resource id.
 */
package unnamed;

public final class HighlightStyleAttrs {
    public static final int[] attrs = {2130970591};
}
