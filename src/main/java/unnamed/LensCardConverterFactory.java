/*
 * Supplies a new LensCardConverter on every get() call, without arguments.
 */
package unnamed;

public final class LensCardConverterFactory implements Provider2 {
  public LensCardConverterFactory() {
  }

  @Override
  public final Object get() {
    return new LensCardConverter();
  }
}
