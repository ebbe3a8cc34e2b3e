/*
 * Supplies a new SelectableListConverter on every get() call.
 */
package unnamed;

public final class SelectableListConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SelectableListConverter();
    }
}
