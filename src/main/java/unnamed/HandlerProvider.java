package unnamed;

/**
 * Builds a new handler on every get(). Throws IllegalStateException if the delegate provider was
 * never set.
 */
public final class HandlerProvider implements BindingProvider {
    private final InstanceProvider provider;

    public HandlerProvider(InstanceProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override // unnamed.BindingProvider
    public final Object get() {
        InstanceProvider delegate = ((DelegatingProvider) this.provider).delegate;
        if (delegate != null) {
            return new AccountLinkingCommandHandler((AccountLinkingLogger) delegate.get());
        }
        throw new IllegalStateException();
    }
}
