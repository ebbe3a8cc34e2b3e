package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Every get() builds a new PendingDeletionHandler, with its own new DeleteOfflineVideoHelper and
 * no pending state.
 */
public final class PendingDeletionHandlerProvider implements bugp {
    private final bugu pendingStoreProvider;

    private final bugu dataClientProvider;
    private final bugu identityProviderProvider;
    private final bugu eventBusProvider;
    private final bugu contextProvider;
    private final bugu flagConfigProvider;

    public PendingDeletionHandlerProvider(bugu pendingDeletionHandler, bugu dataClient, bugu identityProvider, bugu eventBus, bugu context, bugu flagConfig) {
        pendingStoreProvider = pendingDeletionHandler;
        dataClientProvider = dataClient;
        identityProviderProvider = identityProvider;
        eventBusProvider = eventBus;
        contextProvider = context;
        flagConfigProvider = flagConfig;
    }

    @Override
    public Object get() {
        // pendingStoreProvider must be a DeleteOfflineVideoHelperProvider whose data store
        // delegate is set. Otherwise this throws IllegalStateException.
        bugu storeDelegate = ((bugn) ((DeleteOfflineVideoHelperProvider) pendingStoreProvider).dataStoreProvider).a;
        if (storeDelegate == null) {
            throw new IllegalStateException();
        }

        QueueProvider queue = (QueueProvider) storeDelegate.get();
        DeleteOfflineVideoHelper helper = new DeleteOfflineVideoHelper(queue);

        StoreQueryFactoryProvider queryProvider = (StoreQueryFactoryProvider) this.dataClientProvider;
        bacn optionalSource = (bacn) ((bugq) queryProvider.optionalSource).b;
        StoreQueryFactory queryFactory = StoreQueryFactories.resolve(queryProvider.provider, optionalSource);
        // A null query factory fails here with NullPointerException, not later inside the handler.
        queryFactory.getClass();

        bugu identityDelegate = ((bugn) ((IdentityProviderModuleFactory) this.identityProviderProvider).source).a;
        // An unset identity delegate throws IllegalStateException, and a null identity provider
        // throws NullPointerException just below.
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }

        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();

        ComponentRegistry registry = (ComponentRegistry) eventBusProvider.get();
        Context context = ((bufy) contextProvider).a.a;
        DeletionFlagConfig flagConfig = ((DeletionFlagConfigFactory) flagConfigProvider).get();

        return new PendingDeletionHandler(helper, queryFactory, identityProvider, registry, context, flagConfig);
    }
}
