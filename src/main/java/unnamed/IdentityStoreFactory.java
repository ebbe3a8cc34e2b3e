/*
 * Builds and clears a new AccountStore on each get and picks its type by whether the FlagBuffer
 * has key 1073811005. Without that key it builds a PersistentAccountStore, which also takes the
 * account source provider; with the key it builds an IncognitoAccountStore. Both get the same
 * preferences, database and flag buffer. The event bus, flag and account monitor providers are
 * passed as providers rather than resolved here.
 */
package unnamed;

import android.content.Context;

import android.content.SharedPreferences;

/**
 * Factory that creates the {@link AccountStore} implementation selected by a flag.
 */
public final class IdentityStoreFactory implements Provider2 {
    private final InjectProvider accountMonitorProvider;
    private final InjectProvider preferencesProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider flagStoreProvider;
    private final InjectProvider flagProvider;
    private final InjectProvider identityDatabaseProvider;
    private final InjectProvider appContextProvider;
    private final InjectProvider accountSourceProvider;

    public IdentityStoreFactory(
        InjectProvider appContextProvider,
        InjectProvider preferencesProvider,
        InjectProvider eventBusProvider,
        InjectProvider flagStoreProvider,
        InjectProvider accountMonitorProvider,
        InjectProvider flagProvider,
        InjectProvider identityDatabaseProvider,
        InjectProvider accountSourceProvider) {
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
        Context core = ((bufy) appContextProvider).a.a;
        SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
        // The flag buffer must come from a DelegatingProvider with its delegate set; otherwise get
        // throws IllegalStateException before any store is built.
        InjectProvider delegate = ((DelegatingProvider) flagStoreProvider).delegate;

        if (delegate == null) {
            throw new IllegalStateException();
        }
        
        FlagBuffer flagStore = (FlagBuffer) delegate.get();
        // The database provider must yield an AccountDatabaseImpl, or this cast throws
        // ClassCastException.
        AccountDatabaseImpl identityDatabase = (AccountDatabaseImpl) identityDatabaseProvider.get();
        int flagDefault = StartupConstants.VALUE;
        
        AccountStore cachedState;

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
            // Both branches call clear on the new store before returning it, so every store get
            // returns has been cleared.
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
