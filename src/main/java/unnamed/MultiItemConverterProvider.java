/*
 * Holds one shared MultiItemConverterFactory2, created when this class initializes.
 */
package unnamed;

public final class MultiItemConverterProvider {
    public static final MultiItemConverterFactory2 factory = new MultiItemConverterFactory2();
}
