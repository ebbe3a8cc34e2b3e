/*
 * Holds one SectionConverterFactory2, created once when the class is initialized.
 */
package unnamed;

public final class ConverterHolder6 {

    public static final SectionConverterFactory2 sectionConverter;

    static {
        sectionConverter = new SectionConverterFactory2();
    }
}
