/*
 * Provider2 that wraps its delegate in a new ProviderHolder12 on every get(), with no caching.
 */
package unnamed;

public final class ProviderHolderFactory6 implements Provider2 {
    public final InjectProvider delegate;

    public ProviderHolderFactory6(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return new ProviderHolder12(this.delegate);
    }
}
