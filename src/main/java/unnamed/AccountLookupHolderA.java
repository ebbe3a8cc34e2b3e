package unnamed;

public final class AccountLookupHolderA implements bugp {
    private final bugu lookupProvider;

    public AccountLookupHolderA(bugu lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        CachingAccountLookup lookup = (CachingAccountLookup) lookupProvider.get();
        // Each call wraps the provided lookup in a new data-hook clearer.
        return new AccountCacheClearerC(lookup);
    }
}
