/*
 * Dependency provider that assembles a new AccountChangeHandlerFactory from nine injected
 * providers on each get() call. Three of them are reached through a DelegatingProvider's delegate,
 * which must already be bound. Most of the rest are called directly; the handler-set provider is
 * passed on unresolved, and the scope provider is wrapped as a lazy value. A missing delegate ends
 * in IllegalStateException, so get() only succeeds once those delegating providers are bound.
 */
package unnamed;

import dagger.Lazy;

public final class AccountChangeHandlerFactoryProvider implements Provider2 {
    private final InjectProvider identityManagerProvider;
    private final InjectProvider changeSourceProvider;
    private final InjectProvider tokenProviderProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider renameSourceProvider;
    private final InjectProvider handlersProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider scopeProvider;

    public AccountChangeHandlerFactoryProvider(InjectProvider identityManagerProvider,
                                               InjectProvider changeSourceProvider,
                                               InjectProvider tokenProviderProvider,
                                               InjectProvider settingsProvider,
                                               InjectProvider storageProvider,
                                               InjectProvider renameSourceProvider,
                                               InjectProvider handlersProvider,
                                               InjectProvider eventBusProvider,
                                               InjectProvider scopeProvider) {
        this.identityManagerProvider = identityManagerProvider;
        this.changeSourceProvider = changeSourceProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.renameSourceProvider = renameSourceProvider;
        this.handlersProvider = handlersProvider;
        this.eventBusProvider = eventBusProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate;
        // Delegates are checked and resolved one at a time. If the change-source delegate is null,
        // the identity manager has already been obtained before the IllegalStateException at the
        // end is thrown.
        delegate = ((DelegatingProvider) identityManagerProvider).delegate;
        if (delegate != null) {
            ProfileStore identityManager = (ProfileStore) delegate.get();

            delegate = ((DelegatingProvider) changeSourceProvider).delegate;
            if (delegate != null) {
                AccountController accountChangeSource = (AccountController) delegate.get();

                delegate = ((DelegatingProvider) tokenProviderProvider).delegate;
                if (delegate != null) {
                    AccountTokenProvider tokenProvider = (AccountTokenProvider) delegate.get();
                    AccountSettings settings = (AccountSettings) settingsProvider.get();
                    AccountStorage storage = (AccountStorage) storageProvider.get();
                    AccountRenameSource renameSource = (AccountRenameSource) renameSourceProvider.get();
                    // Passed through as a provider, so the set of IdentityRemovedHandler instances
                    // is fetched per removed identity inside AccountChangeHandler, not here.
                    InjectProvider handlersProvider = this.handlersProvider;
                    EventBus eventBus = (EventBus) eventBusProvider.get();
                    // Wrapped lazily, so the ClientStreamzHost is not obtained until a handler
                    // actually counts removed identities.
                    Lazy scope = ScopedProvider.lazy(this.scopeProvider);

                    AccountChangeHandlerFactory factory = new AccountChangeHandlerFactory(
                            identityManager, accountChangeSource, tokenProvider, settings,
                            storage, renameSource, handlersProvider, eventBus, scope);
                    return factory;
                }
            }
        }
        // Reached only when one of the three delegates is null.
        throw new IllegalStateException();
    }
}
