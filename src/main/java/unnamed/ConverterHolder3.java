/*
 * Holds one shared LensItemConverterProvider, created once when the class initializes.
 */
package unnamed;

public final class ConverterHolder3 {
  public static final LensItemConverterProvider PROVIDER;

  static {
    PROVIDER = new LensItemConverterProvider();
  }
}
