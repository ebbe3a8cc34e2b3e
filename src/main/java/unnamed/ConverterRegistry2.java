/*
 * Holds one static ContentConverterProvider, created when the class loads.
 */
package unnamed;

public final class ConverterRegistry2 {
    public static final ContentConverterProvider converter = new ContentConverterProvider();
}
