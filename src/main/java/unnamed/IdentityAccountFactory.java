/*
 * Provider that assembles a new AccountIdentityController on every get() from an IdentityClient,
 * an EventBus and an IdentityProvider. get() resolves every injected provider in field order, and
 * both delegating providers must already have their delegates set, or it throws before building
 * anything. The constructor's parameter names differ from the fields they fill, so follow the
 * assignments.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class IdentityAccountFactory implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider accountCacheProvider;
    /**
     * Holds the constructor's accountFilterProvider; get() treats it as an
     * IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider.
     */
    private final InjectProvider accountStoreProvider;
    /**
     * Holds activityProvider; get() casts it to DelegatingProvider and reads a NetworkTracker from
     * its delegate.
     */
    private final InjectProvider accountClientProvider;
    private final InjectProvider dogfoodHelperProvider;
    /**
     * Holds appConfigProvider; get() reads an AccountStore from it.
     */
    private final InjectProvider errorHelperProvider;
    private final InjectProvider accountListenerRegistryProvider;

    public IdentityAccountFactory(InjectProvider accountIdentityControllerProvider, InjectProvider identityProvider, InjectProvider accountFilterProvider,
            InjectProvider activityProvider, InjectProvider appContextProvider, InjectProvider appConfigProvider, InjectProvider buildFlavorPrincipalsProvider) {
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
        // accountStoreProvider must be an IdentityProviderSupplier wrapping a DelegatingProvider, and
        // accountClientProvider a DelegatingProvider. An unset delegate throws IllegalStateException
        // before anything is built.
        InjectProvider accountProvider = ((DelegatingProvider) ((IdentityProviderSupplier) accountStoreProvider).wrapperProvider).delegate;
        if (accountProvider == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) accountProvider.get();
        // getClass() makes a null IdentityProvider fail here with NullPointerException.
        identityProvider.getClass();
        InjectProvider accountFilter = ((DelegatingProvider) accountClientProvider).delegate;
        if (accountFilter == null) {
            throw new IllegalStateException();
        }
        NetworkTracker networkTracker = (NetworkTracker) accountFilter.get();
        DogfoodHelper dogfoodHelper = (DogfoodHelper) dogfoodHelperProvider.get();
        AccountStore accountStore = (AccountStore) errorHelperProvider.get();
        AccountRegistry accountRegistry = (AccountRegistry) accountListenerRegistryProvider.get();
        // Only the IdentityClient, EventBus and IdentityProvider reach the controller's
        // constructor.
        return new AccountIdentityController(clientAccountIdentityController, accountIdentity, identityProvider);
    }
}
