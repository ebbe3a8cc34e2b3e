/*
 * Provider that returns a new Cleanup object on every get call.
 */
package unnamed;

public final class ScopeProvider2 implements Provider2 {
    @Override
    public final Object get() {
        return new Cleanup();
    }
}
