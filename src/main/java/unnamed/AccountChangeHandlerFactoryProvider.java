package unnamed;

/**
 * Builds an AccountChangeHandlerFactory on each get(). Three dependencies must be reached through
 * DelegatingProvider delegates.
 */
public final class AccountChangeHandlerFactoryProvider implements Provider2 {
    private final InjectedProvider identityManagerProvider;
    private final InjectedProvider changeSourceProvider;
    private final InjectedProvider tokenProviderProvider;
    private final InjectedProvider settingsProvider;
    private final InjectedProvider storageProvider;
    private final InjectedProvider renameSourceProvider;
    private final InjectedProvider handlersProvider;
    private final InjectedProvider eventBusProvider;
    private final InjectedProvider scopeProvider;

    public AccountChangeHandlerFactoryProvider(InjectedProvider identityManagerProvider,
                                               InjectedProvider changeSourceProvider,
                                               InjectedProvider tokenProviderProvider,
                                               InjectedProvider settingsProvider,
                                               InjectedProvider storageProvider,
                                               InjectedProvider renameSourceProvider,
                                               InjectedProvider handlersProvider,
                                               InjectedProvider eventBusProvider,
                                               InjectedProvider scopeProvider) {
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
        InjectedProvider delegate;
        // A null delegate for the identity manager, change source or token provider means the
        // binding is not set. Each such case ends in the IllegalStateException below.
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
                    // Passed on without calling get(), so the handler set is resolved at each
                    // removal rather than here.
                    InjectedProvider handlersProvider = this.handlersProvider;
                    afkw eventBus = (afkw) eventBusProvider.get();
                    // The scope is wrapped lazily and is only resolved when a removal is counted.
                    AccountScope scope = LazyProvider.lazy(this.scopeProvider);

                    AccountChangeHandlerFactory factory = new AccountChangeHandlerFactory(
                            identityManager, accountChangeSource, tokenProvider, settings,
                            storage, renameSource, handlersProvider, eventBus, scope);
                    return factory;
                }
            }
        }
        // Reached only when one of the three delegates is unset.
        throw new IllegalStateException();
    }
}
