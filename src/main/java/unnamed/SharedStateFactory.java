/*
 * Every get() returns a new SharedState, so callers never share one.
 */
package unnamed;

public final class SharedStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SharedState();
    }
}
