/*
 * Holds one TextPairConverterProvider2, created once when the class initializes.
 */
package unnamed;

public final class TextPairConverters {
    public static final TextPairConverterProvider2 converterProvider = new TextPairConverterProvider2();
}
