/*
 * Dependency provider that builds a new AccountsHelper on each get() call from twelve injected
 * providers. The account store, settings, token-provider supplier, callback executor and storage
 * are fetched directly. The I/O executor, identity provider, event logger, account monitor and
 * identity manager come from DelegatingProvider delegates that must be bound, or get() throws
 * IllegalStateException. The account loader comes from AccountLoaderProvider's typed get(), and
 * the scope is wrapped lazily.
 */
package unnamed;

import dagger.Lazy;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import java.util.concurrent.Executor;

public final class AccountManagerProvider implements Provider2 {
    private final InjectProvider accountStoreProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider tokenProviderSupplierProvider;
    private final InjectProvider ioExecutorProvider;
    private final InjectProvider callbackExecutorProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider identityProviderProvider;
    private final InjectProvider loaderProvider;
    private final InjectProvider eventLoggerProvider;
    private final InjectProvider monitorProvider;
    private final InjectProvider managerProvider;
    private final InjectProvider scopeProvider;

    public AccountManagerProvider(InjectProvider accountStoreProvider,
                                  InjectProvider settingsProvider,
                                  InjectProvider tokenProviderSupplierProvider,
                                  InjectProvider ioExecutorProvider,
                                  InjectProvider callbackExecutorProvider,
                                  InjectProvider storageProvider,
                                  InjectProvider identityProviderProvider,
                                  InjectProvider loaderProvider,
                                  InjectProvider eventLoggerProvider,
                                  InjectProvider monitorProvider,
                                  InjectProvider managerProvider,
                                  InjectProvider scopeProvider) {
        this.accountStoreProvider = accountStoreProvider;
        this.settingsProvider = settingsProvider;
        this.tokenProviderSupplierProvider = tokenProviderSupplierProvider;
        this.ioExecutorProvider = ioExecutorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.storageProvider = storageProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.loaderProvider = loaderProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.monitorProvider = monitorProvider;
        this.managerProvider = managerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final AccountsHelper get() {
        // These three are fetched before any delegate is checked, so they are obtained even when a
        // later missing delegate makes get() fail.
        ExecutorLoaderTask accountStore = (ExecutorLoaderTask) accountStoreProvider.get();
        AccountSettings accountSettings = (AccountSettings) settingsProvider.get();
        OAuthTokenProviderSupplier tokenProviderSupplier = (OAuthTokenProviderSupplier) tokenProviderSupplierProvider.get();

        InjectProvider delegate;
        delegate = ((DelegatingProvider) ioExecutorProvider).delegate;
        if (delegate != null) {
            Executor ioExecutor = (Executor) delegate.get();
            Executor callbackExecutor = (Executor) callbackExecutorProvider.get();
            AccountStorage storage = (AccountStorage) storageProvider.get();

            // The identity provider sits one level deeper: the injected provider must be an
            // IdentityProviderSupplier whose wrapperProvider is a DelegatingProvider. A null
            // delegate throws here rather than falling through to the end.
            delegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderProvider).wrapperProvider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }

            IdentityProvider identityProvider = (IdentityProvider) delegate.get();
            // Throws NullPointerException if the bound delegate yields null, because
            // AccountsHelper itself does not check this argument.
            identityProvider.getClass();
            // The loader provider is cast to AccountLoaderProvider, so any other provider type
            // fails with ClassCastException.
            AccountLoader accountLoader = ((AccountLoaderProvider) loaderProvider).get();

            delegate = ((DelegatingProvider) eventLoggerProvider).delegate;
            if (delegate != null) {
                NetworkMonitor eventLogger = (NetworkMonitor) delegate.get();

                delegate = ((DelegatingProvider) monitorProvider).delegate;
                if (delegate != null) {
                    AccountQuery accountMonitor = (AccountQuery) delegate.get();

                    delegate = ((DelegatingProvider) managerProvider).delegate;
                    if (delegate != null) {
                        ProfileStore identityManager = (ProfileStore) delegate.get();
                        // Wrapped lazily, so the account scope is resolved only when
                        // AccountsHelper first asks for it.
                        Lazy accountScope = ScopedProvider.lazy(this.scopeProvider);
                        // The AccountsHelper constructor null-checks only the first six arguments;
                        // the rest are stored as given.
                        AccountsHelper manager = new AccountsHelper(accountStore, accountSettings,
                                tokenProviderSupplier, ioExecutor, callbackExecutor, storage,
                                identityProvider, accountLoader, eventLogger, accountMonitor,
                                identityManager, accountScope);
                        return manager;
                    }
                }
            }
        }
        // Reached when the I/O executor, event logger, monitor or manager delegate is null.
        throw new IllegalStateException();
    }
}
