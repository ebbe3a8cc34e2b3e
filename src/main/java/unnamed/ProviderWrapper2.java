/*
 * Provider whose get returns a Lazy over the delegate, reusing the delegate itself when it already
 * is one.
 */
package unnamed;

public final class ProviderWrapper2 implements InjectProvider {
    public final InjectProvider delegate;

    public ProviderWrapper2(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return ScopedProvider.lazy(this.delegate);
    }
}
