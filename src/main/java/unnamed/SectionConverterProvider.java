/*
 * Provider that returns a new ShelfSectionConverter on every get.
 */
package unnamed;

public final class SectionConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ShelfSectionConverter();
    }
}
