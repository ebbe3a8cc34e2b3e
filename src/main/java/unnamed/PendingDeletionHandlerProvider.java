/*
 * Builds a new PendingDeletionHandler on each get(). Each injected source is cast to a specific
 * provider class and unwrapped by hand. The deletion helper is created fresh around the queue
 * resolved from the store delegate. The query factory is resolved from its provider and optional
 * source, and the identity provider comes through a delegate. A null delegate throws
 * IllegalStateException, and a null query factory or identity provider throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Optional;

public final class PendingDeletionHandlerProvider implements Provider2 {
    private final InjectProvider pendingStoreProvider;

    private final InjectProvider dataClientProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider flagConfigProvider;

    public PendingDeletionHandlerProvider(InjectProvider pendingDeletionHandler, InjectProvider dataClient, InjectProvider identityProvider, InjectProvider eventBus, InjectProvider context, InjectProvider flagConfig) {
        pendingStoreProvider = pendingDeletionHandler;
        dataClientProvider = dataClient;
        identityProviderProvider = identityProvider;
        eventBusProvider = eventBus;
        contextProvider = context;
        flagConfigProvider = flagConfig;
    }

    @Override
    public Object get() {
        // The store delegate sits two levels down: inside the DeleteOfflineVideoHelperProvider's
        // DelegatingProvider.
        InjectProvider storeDelegate = ((DelegatingProvider) ((DeleteOfflineVideoHelperProvider) pendingStoreProvider).dataStoreProvider).delegate;
        if (storeDelegate == null) {
            throw new IllegalStateException();
        }

        QueueProvider queue = (QueueProvider) storeDelegate.get();
        // Each handler gets its own DeleteOfflineVideoHelper wrapping the resolved queue.
        DeleteOfflineVideoHelper helper = new DeleteOfflineVideoHelper(queue);

        StoreQueryFactoryProvider queryProvider = (StoreQueryFactoryProvider) this.dataClientProvider;
        Optional optionalSource = (Optional) ((OptionalHolder2) queryProvider.optionalSource).value;
        StoreQueryFactory queryFactory = StoreQueryFactories.resolve(queryProvider.provider, optionalSource);
        // Null check: a null query factory throws NullPointerException before the handler is
        // created.
        queryFactory.getClass();

        InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderModuleFactory) this.identityProviderProvider).source).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }

        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        // Null check on the resolved identity provider, failing as above.
        identityProvider.getClass();

        ComponentRegistry registry = (ComponentRegistry) eventBusProvider.get();
        Context context = ((bufy) contextProvider).a.a;
        // The flag config is built by its factory on every get().
        DeletionFlagConfig flagConfig = ((DeletionFlagConfigFactory) flagConfigProvider).get();

        return new PendingDeletionHandler(helper, queryFactory, identityProvider, registry, context, flagConfig);
    }
}
