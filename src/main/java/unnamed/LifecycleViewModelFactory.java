/*
 * Provider that calls its ScopedProvider source, discards the result, and returns a new
 * LifecycleViewModel on every get.
 */
package unnamed;

public final class LifecycleViewModelFactory implements Provider2 {
    private final InjectProvider source;

    public LifecycleViewModelFactory(final InjectProvider source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ((ScopedProvider)this.source).get();
        return new LifecycleViewModel();
    }
}
