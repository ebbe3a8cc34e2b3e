/*
 * Keeps one shared ItemConverterFactory4 instance in a static final field.
 */
package unnamed;

public final class ItemConverterHolder2 {

    public static final ItemConverterFactory4 factory = new ItemConverterFactory4();
}
