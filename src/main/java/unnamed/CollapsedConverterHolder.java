/*
 * Keeps one shared CollapsedConverterFactory in a static final field for callers to reuse.
 */
package unnamed;

public final class CollapsedConverterHolder {
    public static final CollapsedConverterFactory collapsedConverter = new CollapsedConverterFactory();
}
