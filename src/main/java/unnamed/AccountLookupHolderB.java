/*
 * Provider that takes the CachingAccountLookup from its injected provider and returns an
 * AccountCacheClearer bound to that lookup's cache.
 */
package unnamed;

public final class AccountLookupHolderB implements Provider2 {
    private final InjectProvider lookupProvider;

    public AccountLookupHolderB(InjectProvider lookupProvider) {
        this.lookupProvider = lookupProvider;
    }

    @Override
    public final Object get() {
        CachingAccountLookup lookup = (CachingAccountLookup) lookupProvider.get();
        return new AccountCacheClearer(lookup);
    }
}
