/*
 * Supplies a new ShelfSectionConverter on every get() call.
 */
package unnamed;

public final class SectionConverterFactory3 implements Provider2 {

    @Override
    public final Object get() {
        return new ShelfSectionConverter();
    }
}
