/*
 * Injection provider that builds a new HandoffController on each get. The client config comes from
 * the session provider's delegate and the logger from a logger source created with false. The
 * event dispatcher comes from its provider, the message factory is wrapped as a lazy scoped
 * provider, and the clock comes from its own provider.
 */
package unnamed;

public final class HandoffControllerFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider connectionProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider messageFactoryProvider;
    private final InjectProvider sessionProvider;

    public HandoffControllerFactory(InjectProvider sessionProvider, InjectProvider connectionProvider, InjectProvider identityProviderHolder, InjectProvider messageFactoryProvider, InjectProvider clockProvider) {
        this.sessionProvider = sessionProvider;
        this.connectionProvider = connectionProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.messageFactoryProvider = messageFactoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.sessionProvider).delegate;
        // A null delegate makes get throw IllegalStateException, and in that case nothing is built
        // and no other provider is read.
        if (delegate != null) {
            ClientConfig clientConfig = (ClientConfig) delegate.get();

            InteractionLoggerSource loggerSource = (InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) this.connectionProvider).holder).value;

            InteractionLoggerImpl connection = loggerSource.create(false);
            return new HandoffController(clientConfig, connection, (EventDispatcher) this.identityProviderHolder.get(), ScopedProvider.lazy(this.messageFactoryProvider), ((CxClientProvider) this.clockProvider).get());
        }
        throw new IllegalStateException();
    }
}
