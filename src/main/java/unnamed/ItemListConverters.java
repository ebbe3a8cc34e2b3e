/*
 * Holds one shared ItemListConverterFactory that callers reach statically.
 */
package unnamed;

public final class ItemListConverters {
    public static final ItemListConverterFactory converterFactory = new ItemListConverterFactory();
}
