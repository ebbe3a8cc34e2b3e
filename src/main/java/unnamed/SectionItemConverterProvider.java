/*
 * Returns a new SectionItemConverter on every get call, with no dependencies.
 */
package unnamed;

public final class SectionItemConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    return new SectionItemConverter();
  }
}
