/*
 * Exposes one static LensCardConverterFactory, created once when the class initializes.
 */
package unnamed;

public final class LensCardConverters {
  public static final LensCardConverterFactory factory = new LensCardConverterFactory();

  public LensCardConverters() {
  }
}
