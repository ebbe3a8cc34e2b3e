/*
 * Provider whose get wraps the injected delegate in a new ZipProviderHolder on each call, without
 * calling the delegate.
 */
package unnamed;

public final class ZipProviderFactory implements Provider2 {

    public final InjectProvider delegate;

    public ZipProviderFactory(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        ZipProviderHolder holder = new ZipProviderHolder(this.delegate);
        return holder;
    }
}
