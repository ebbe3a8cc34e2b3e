/*
 * Holds one shared CardSectionConverterFactory, created when the class loads.
 */
package unnamed;

public final class SectionConverters {
   public static final CardSectionConverterFactory factory = new CardSectionConverterFactory();
}
