/*
 * Supplies a new SectionConverter4 built with expanded set to false on each get call.
 */
package unnamed;

public final class CollapsedConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SectionConverter4(false);
    }
}
