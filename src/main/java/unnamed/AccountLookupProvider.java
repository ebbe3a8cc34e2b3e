package unnamed;

public final class AccountLookupProvider implements bugp {
    private final bugu storeProvider;
    private final bugu loggerProvider;

    public AccountLookupProvider(bugu storeProvider, bugu loggerProvider) {
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // storeProvider must be a bugn whose delegate is set before first use. Otherwise this
        // throws IllegalStateException.
        bugu delegate = ((bugn) storeProvider).a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        AccountService accountService = (AccountService) delegate.get();
        SessionSource backend = (SessionSource) loggerProvider.get();
        return new CachingAccountLookup(accountService, backend);
    }
}
