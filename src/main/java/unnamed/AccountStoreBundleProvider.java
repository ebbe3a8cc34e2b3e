package unnamed;

/**
 * Builds a new bundle on every call. The providers must yield an AccountStore and a TimeSource.
 */
public final class AccountStoreBundleProvider implements Provider2 {
    @Override
    public final Object get() {
        Object arg0 = this.storeProvider.get(), arg1 = this.sourceProvider.get();
        return new AccountStoreBundle((AccountStore) arg0, (TimeSource) arg1);
    }

    public final InjectProvider storeProvider;
    public final InjectProvider sourceProvider;

    public AccountStoreBundleProvider(InjectProvider storeProvider, InjectProvider sourceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
    }
}
