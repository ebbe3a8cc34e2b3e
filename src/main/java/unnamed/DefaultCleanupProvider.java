/*
 * Provider that builds a new Cleanup on every get call, caching nothing.
 */
package unnamed;

public final class DefaultCleanupProvider implements Provider2 {
    @Override
    public final Object get() {
        return new Cleanup();
    }
}
