/*
 * Keeps one shared ListConverterFactory instance in a static final field.
 */
package unnamed;

public final class ListConverterHolder2 {

    public static final ListConverterFactory factory = new ListConverterFactory();
}
