/*
 * Hands out a new ViewBoundCallbackSet on each get(), so callers never share one.
 */
package unnamed;

public final class FreshListenerSetProvider
        implements Provider2 {
    @Override
    public final Object get() {
        return new ViewBoundCallbackSet();
    }
}
