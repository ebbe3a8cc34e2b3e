/*
 * Holds one SquareItemConverterProvider, created once when the class initializes.
 */
package unnamed;

public final class SquareItemConverters {
    public static final SquareItemConverterProvider converterProvider = new SquareItemConverterProvider();
}
