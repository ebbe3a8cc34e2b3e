/*
 * Holds one shared SectionItemConverterProvider, created when this class initializes.
 */
package unnamed;

public final class SectionItemConverterHolder {
  public static final SectionItemConverterProvider factory = new SectionItemConverterProvider();
}
