package unnamed;

/**
 * Builds a HandoffController from injected providers.
 */
public final class HandoffControllerFactory implements InstanceFactory {
    private final DependencyProvider clockProvider;
    private final DependencyProvider connectionProvider;
    private final DependencyProvider identityProviderHolder;
    private final DependencyProvider messageFactoryProvider;
    private final DependencyProvider sessionProvider;

    public HandoffControllerFactory(DependencyProvider sessionProvider, DependencyProvider connectionProvider, DependencyProvider identityProviderHolder, DependencyProvider messageFactoryProvider, DependencyProvider clockProvider) {
        this.sessionProvider = sessionProvider;
        this.connectionProvider = connectionProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.messageFactoryProvider = messageFactoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The session delegate must already be bound; otherwise get() throws
        // IllegalStateException.
        DependencyProvider delegate = ((DelegateHolder) this.sessionProvider).delegate;
        if (delegate != null) {
            ClientConfig clientConfig = (ClientConfig) delegate.get();

            InteractionLoggerSource loggerSource = (InteractionLoggerSource) ((OptionalHolder) ((InteractionHolder) this.connectionProvider).holder).value;

            InteractionScreenLogger connection = loggerSource.getLogger(false);
            // The third provider supplies the EventDispatcher that the controller later
            // unregisters from.
            return new HandoffController(clientConfig, connection, (EventDispatcher) this.identityProviderHolder.get(), Providers.lazy(this.messageFactoryProvider), ((CxClientProvider) this.clockProvider).get());
        }
        throw new IllegalStateException();
    }
}
