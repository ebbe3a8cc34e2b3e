/*
 * Exposes one static ThreeTextConverterFactory, created once at class initialization.
 */
package unnamed;

public final class ThreeTextConverters {
  public static final ThreeTextConverterFactory factory = new ThreeTextConverterFactory();

  public ThreeTextConverters() {
  }
}
