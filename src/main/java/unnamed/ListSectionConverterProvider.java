/*
 * Supplies a new list-section converter on every get call.
 */
package unnamed;

public final class ListSectionConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new ListSectionConverter();
    }
}
