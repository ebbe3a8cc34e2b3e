/*
 * Builds a CachingAccountLookup from an account service, read through a DelegatingProvider, and a
 * SessionSource taken from the second provider.
 */
package unnamed;

public final class AccountLookupProvider implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider loggerProvider;

    public AccountLookupProvider(InjectProvider storeProvider, InjectProvider loggerProvider) {
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // storeProvider must be a DelegatingProvider whose delegate is already set; otherwise
        // get() throws IllegalStateException.
        InjectProvider delegate = ((DelegatingProvider) storeProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AccountService accountService = (AccountService) delegate.get();
        SessionSource backend = (SessionSource) loggerProvider.get();
        return new CachingAccountLookup(accountService, backend);
    }
}
