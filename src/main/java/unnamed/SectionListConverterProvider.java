/*
 * Returns a new SectionListConverter on every get call; it takes no dependencies.
 */
package unnamed;

public final class SectionListConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    SectionListConverter sectionListConverter = new SectionListConverter();
    return sectionListConverter;
  }
}
