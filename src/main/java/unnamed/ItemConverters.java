/*
 * Holds one shared ItemConverterFactory that callers reach statically.
 */
package unnamed;

public final class ItemConverters {
    public static final ItemConverterFactory converterFactory = new ItemConverterFactory();
}
