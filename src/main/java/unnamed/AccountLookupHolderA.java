/*
 * Provider that takes the CachingAccountLookup from its injected provider and wraps it in an
 * AccountCacheClearerC bound to that lookup's cache.
 */
package unnamed;

public final class AccountLookupHolderA implements Provider2 {
    private final InjectProvider lookupProvider;

    public AccountLookupHolderA(InjectProvider lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        CachingAccountLookup lookup = (CachingAccountLookup) lookupProvider.get();
        return new AccountCacheClearerC(lookup);
    }
}
