/*
 * Keeps one shared ItemConverterFactory3 in a static final field for callers to reuse.
 */
package unnamed;

public final class ItemConverterHolder {
    public static final ItemConverterFactory3 itemConverter = new ItemConverterFactory3();
}
