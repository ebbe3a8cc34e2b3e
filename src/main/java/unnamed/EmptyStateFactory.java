/*
 * Provider2 that returns a fresh EmptyState on every get call.
 */
package unnamed;

public final class EmptyStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new EmptyState(0);
    }
}
