/*
 * Creates a new AccountLinkingCommandHandler on each get, passing it the logger obtained from the
 * wrapped DelegatingProvider's delegate. get throws IllegalStateException while that delegate is
 * still unset.
 */
package unnamed;

public final class HandlerProvider implements InjectProvider {
    private final InjectProvider provider;

    public HandlerProvider(InjectProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override // unnamed.BindingProvider
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate != null) {
            return new AccountLinkingCommandHandler((AccountLinkingLogger) delegate.get());
        }
        throw new IllegalStateException();
    }
}
