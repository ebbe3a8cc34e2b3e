/*
 * Holds one shared FooterConverterFactory, created when this class initializes.
 */
package unnamed;

public final class FooterConverterProvider2 {
    public static final FooterConverterFactory factory = new FooterConverterFactory();
}
