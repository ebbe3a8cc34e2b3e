/*
 * Keeps one shared ExpandedConverterFactory in a static final field for callers to reuse.
 */
package unnamed;

public final class ExpandedConverterHolder {
    public static final ExpandedConverterFactory expandedConverter = new ExpandedConverterFactory();
}
