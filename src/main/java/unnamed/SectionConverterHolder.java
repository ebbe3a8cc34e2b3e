/*
 * Holds one shared SectionConverterProvider, created when the class initializes.
 */
package unnamed;

public final class SectionConverterHolder {
    public static final SectionConverterProvider instance = new SectionConverterProvider();
}
