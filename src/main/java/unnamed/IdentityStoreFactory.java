package unnamed;

import android.content.SharedPreferences;

/**
 * Factory that creates the {@link AccountStore} implementation selected by a flag.
 */
public final class IdentityStoreFactory implements ValueFactory {
    private final ValueProvider accountMonitorProvider;
    private final ValueProvider preferencesProvider;
    private final ValueProvider eventBusProvider;
    private final ValueProvider flagStoreProvider;
    private final ValueProvider flagProvider;
    private final ValueProvider identityDatabaseProvider;
    private final ValueProvider appContextProvider;
    private final ValueProvider accountSourceProvider;

    public IdentityStoreFactory(
        ValueProvider appContextProvider,
        ValueProvider preferencesProvider,
        ValueProvider eventBusProvider,
        ValueProvider flagStoreProvider,
        ValueProvider accountMonitorProvider,
        ValueProvider flagProvider,
        ValueProvider identityDatabaseProvider,
        ValueProvider accountSourceProvider) {
        this.appContextProvider = appContextProvider;
        this.preferencesProvider = preferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.accountMonitorProvider = accountMonitorProvider;
        this.flagProvider = flagProvider;
        this.identityDatabaseProvider = identityDatabaseProvider;
        this.accountSourceProvider = accountSourceProvider;
    }

    @Override
    public final Object get() {
        AppContext core = ((AppContextHolder) appContextProvider).appContext;
        SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
        ValueProvider delegate = ((DelegateProvider) flagStoreProvider).delegate;

        if (delegate == null) {
            throw new IllegalStateException();
        }
        
        FlagStore flagStore = (FlagStore) delegate.get();
        IdentityDatabase identityDatabase = (IdentityDatabase) identityDatabaseProvider.get();
        int flagDefault = FlagDefaults.VALUE;
        
        AccountStore cachedState;

        // Flag 1073811005 picks the store: when it is unset, the persistent store is used; when it
        // is set, the incognito one. Only the persistent store receives the account source
        // provider.
        if (!Boolean.valueOf(flagStore.has(1073811005)).booleanValue()) {
            PersistentAccountStore persistentAccountStore =
                new PersistentAccountStore(
                    preferences,
                    this.eventBusProvider,
                    flagStore,
                    this.flagProvider,
                    identityDatabase,
                    this.accountMonitorProvider,
                    this.accountSourceProvider);
            // clear() runs on every newly built store before it is returned, whichever branch is
            // taken.
            persistentAccountStore.clear();
            cachedState = persistentAccountStore;
        } else {
            IncognitoAccountStore incognitoAccountStore =
                new IncognitoAccountStore(
                        preferences,
                        this.eventBusProvider,
                        flagStore,
                        this.flagProvider,
                        identityDatabase,
                        this.accountMonitorProvider);
            incognitoAccountStore.clear();
            cachedState = incognitoAccountStore;
        }

        return cachedState;
    }
}
