/*
 * Provider that takes the CachingAccountLookup from its injected provider and returns an
 * AccountCacheClearerB bound to that lookup's cache.
 */
package unnamed;

public final class AccountLookupHolderC implements Provider2 {
    private final InjectProvider lookupProvider;

    public AccountLookupHolderC(InjectProvider lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        CachingAccountLookup lookup = (CachingAccountLookup) lookupProvider.get();
        return new AccountCacheClearerB(lookup);
    }
}
