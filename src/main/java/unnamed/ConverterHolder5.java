/*
 * Holds one shared SharedConverter, created once when this class initializes.
 */
package unnamed;

public final class ConverterHolder5 {
    public static final SharedConverter instance = new SharedConverter();
}
