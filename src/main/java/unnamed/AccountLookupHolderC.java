package unnamed;

public final class AccountLookupHolderC implements bugp {
    private final bugu lookupProvider;

    public AccountLookupHolderC(bugu lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        CachingAccountLookup lookup = (CachingAccountLookup) lookupProvider.get();
        // Each call wraps the provided lookup in a new state-hook clearer.
        return new AccountCacheClearerB(lookup);
    }
}
