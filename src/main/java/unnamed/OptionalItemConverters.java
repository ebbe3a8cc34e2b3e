/*
 * Holds one shared OptionalItemConverterFactory, created when the class loads.
 */
package unnamed;

public final class OptionalItemConverters {
   public static final OptionalItemConverterFactory factory = new OptionalItemConverterFactory();
}
