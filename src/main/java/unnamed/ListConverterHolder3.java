/*
 * Holds one shared ListConverterFactory2 for reuse.
 */
package unnamed;

public final class ListConverterHolder3 {
    public static final ListConverterFactory2 INSTANCE = new ListConverterFactory2();
}
