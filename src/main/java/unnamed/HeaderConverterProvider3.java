/*
 * Holds one shared HeaderConverterFactory2, created when this class initializes.
 */
package unnamed;

public final class HeaderConverterProvider3 {
    public static final HeaderConverterFactory2 factory = new HeaderConverterFactory2();
}
