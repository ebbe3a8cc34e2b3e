/*
 * Returns a new EmptyStateConverter on every get call and keeps no state.
 */
package unnamed;

public final class EmptyStateConverterProvider implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyStateConverter();
    }
}
