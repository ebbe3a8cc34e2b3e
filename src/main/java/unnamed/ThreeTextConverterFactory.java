/*
 * Supplies a new ThreeTextConverter on every get() call, without arguments.
 */
package unnamed;

public final class ThreeTextConverterFactory implements Provider2 {
  public ThreeTextConverterFactory() {
  }

  @Override
  public final Object get() {
    return new ThreeTextConverter();
  }
}
