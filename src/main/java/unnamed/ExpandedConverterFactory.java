/*
 * Supplies a new SectionConverter4 built with expanded set to true on each get call.
 */
package unnamed;

public final class ExpandedConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SectionConverter4(true);
    }
}
