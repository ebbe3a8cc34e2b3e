package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

/**
 * Builds a HandoffSessionConnector once all its providers are bound.
 */
public final class HandoffSessionConnectorFactory implements InstanceFactory {
    private final DependencyProvider requestProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider identityHolderProvider;
    private final DependencyProvider sessionProvider;

    public HandoffSessionConnectorFactory(DependencyProvider sessionProvider, DependencyProvider contextProvider, DependencyProvider identityHolderProvider, DependencyProvider requestProvider, DependencyProvider executorProvider) {
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The four delegate holders must all be bound. If any is unbound, control falls through to
        // the IllegalStateException at the end.
        DependencyProvider dependencyProvider = ((DelegateHolder) this.sessionProvider).delegate;
        if (dependencyProvider != null) {
            ProtoRequestFactory requestFactory = (ProtoRequestFactory) dependencyProvider.get();
            // The context provider is read directly, with no bound check, and supplies the request
            // dispatcher.
            ProtoFetcher requestDispatcher = (ProtoFetcher) this.contextProvider.get();
            DependencyProvider dependencyProvider2 = ((DelegateHolder) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
            if (dependencyProvider2 != null) {
                IdentityProvider provider = (IdentityProvider) dependencyProvider2.get();
                // Throws NullPointerException if the identity provider yields null.
                provider.getClass();
                DependencyProvider dependencyProvider3 = ((DelegateHolder) this.requestProvider).delegate;
                if (dependencyProvider3 != null) {
                    StreamChannel channel = (StreamChannel) dependencyProvider3.get();
                    DependencyProvider dependencyProvider4 = ((DelegateHolder) this.executorProvider).delegate;
                    if (dependencyProvider4 != null) {
                        Executor executor = (Executor) dependencyProvider4.get();
                        return new HandoffSessionConnector(requestFactory, requestDispatcher, provider, channel, executor);
                    }
                }
            }
        }
        throw new IllegalStateException();
    }
}
