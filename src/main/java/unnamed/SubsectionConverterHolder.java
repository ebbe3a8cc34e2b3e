/*
 * Keeps one shared SubsectionConverterFactory in a static final field for callers to reuse.
 */
package unnamed;

public final class SubsectionConverterHolder {
    public static final SubsectionConverterFactory subsectionConverter = new SubsectionConverterFactory();
}
