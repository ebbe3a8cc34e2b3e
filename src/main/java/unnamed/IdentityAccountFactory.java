package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * Builds an AccountIdentityController from its providers. Each get() resolves them again and
 * returns a new controller.
 */
public final class IdentityAccountFactory implements Provider2 {
    private final ProviderSource clientProvider;
    private final ProviderSource accountCacheProvider;
    private final ProviderSource accountStoreProvider;
    private final ProviderSource accountClientProvider;
    private final ProviderSource dogfoodHelperProvider;
    private final ProviderSource errorHelperProvider;
    private final ProviderSource accountListenerRegistryProvider;

    public IdentityAccountFactory(ProviderSource accountIdentityControllerProvider, ProviderSource identityProvider, ProviderSource accountFilterProvider,
            ProviderSource activityProvider, ProviderSource appContextProvider, ProviderSource appConfigProvider, ProviderSource buildFlavorPrincipalsProvider) {
        clientProvider = accountIdentityControllerProvider;
        accountCacheProvider = identityProvider;
        accountStoreProvider = accountFilterProvider;
        accountClientProvider = activityProvider;
        dogfoodHelperProvider = appContextProvider;
        errorHelperProvider = appConfigProvider;
        accountListenerRegistryProvider = buildFlavorPrincipalsProvider;
    }

    @Override
    public final Object get() {
        IdentityClient clientAccountIdentityController = (IdentityClient) clientProvider.get();
        EventBus accountIdentity = (EventBus) accountCacheProvider.get();
        // accountStoreProvider must be a ModuleHolder wrapping a DelegateHolder, and
        // accountClientProvider a DelegateHolder. An unset delegate throws IllegalStateException
        // before anything is built.
        ProviderSource accountProvider = ((DelegateHolder) ((ModuleHolder) accountStoreProvider).wrapperProvider).delegate;
        if (accountProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) accountProvider.get();
        // getClass() forces a NullPointerException when the provider yields null.
        identityProvider.getClass();
        ProviderSource accountFilter = ((DelegateHolder) accountClientProvider).delegate;
        if (accountFilter == null) {
            throw new IllegalStateException();
        }
        NetworkTracker networkTracker = (NetworkTracker) accountFilter.get();
        DogfoodHelper dogfoodHelper = (DogfoodHelper) dogfoodHelperProvider.get();
        AccountStore accountStore = (AccountStore) errorHelperProvider.get();
        AccountRegistry accountRegistry = (AccountRegistry) accountListenerRegistryProvider.get();
        return new AccountIdentityController(clientAccountIdentityController, accountIdentity, identityProvider);
    }
}
