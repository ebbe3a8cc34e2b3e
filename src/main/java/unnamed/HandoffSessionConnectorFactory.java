/*
 * Injection provider that builds a new HandoffSessionConnector on each get. The request factory,
 * identity provider, stream channel and executor come through DelegatingProvider delegates, while
 * the request dispatcher comes straight from its provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;

public final class HandoffSessionConnectorFactory implements Provider2 {
    private final InjectProvider requestProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider identityHolderProvider;
    private final InjectProvider sessionProvider;

    public HandoffSessionConnectorFactory(InjectProvider sessionProvider, InjectProvider contextProvider, InjectProvider identityHolderProvider, InjectProvider requestProvider, InjectProvider executorProvider) {
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.identityHolderProvider = identityHolderProvider;
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider dependencyProvider = ((DelegatingProvider) this.sessionProvider).delegate;
        // The delegates are checked in order, and the first null one sends get to
        // IllegalStateException without reading any later provider. The dispatcher is fetched
        // before the identity delegate is checked, so it is read even when a later check fails.
        if (dependencyProvider != null) {
            ApiaryProtoRequestFactory requestFactory = (ApiaryProtoRequestFactory) dependencyProvider.get();
            ProtoFetcher requestDispatcher = (ProtoFetcher) this.contextProvider.get();
            // The identity provider sits one level deeper, behind the wrapperProvider of
            // IdentityProviderSupplier.
            InjectProvider dependencyProvider2 = ((DelegatingProvider) ((IdentityProviderSupplier) this.identityHolderProvider).wrapperProvider).delegate;
            if (dependencyProvider2 != null) {
                IdentityProvider provider = (IdentityProvider) dependencyProvider2.get();
                // getClass rejects a null identity provider with NullPointerException before the
                // connector is built.
                provider.getClass();
                InjectProvider dependencyProvider3 = ((DelegatingProvider) this.requestProvider).delegate;
                if (dependencyProvider3 != null) {
                    StreamChannel channel = (StreamChannel) dependencyProvider3.get();
                    InjectProvider dependencyProvider4 = ((DelegatingProvider) this.executorProvider).delegate;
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
