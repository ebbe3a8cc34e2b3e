/*
 * Supplies a new LensItemConverter on every get call, with no arguments.
 */
package unnamed;

public final class LensItemConverterProvider implements Provider2 {

  @Override
  public final Object get() {
    return new LensItemConverter();
  }
}
