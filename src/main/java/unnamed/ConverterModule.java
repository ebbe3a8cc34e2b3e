/*
 * Holds one shared SectionListConverterProvider, created when the class loads.
 */
package unnamed;

public final class ConverterModule {
  public static final SectionListConverterProvider sectionConverterProvider = new SectionListConverterProvider();
}
