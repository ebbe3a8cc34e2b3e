package unnamed;

/**
 * Builds a new bundle on every call. The providers must yield an AccountStore and a Clock3.
 */
public final class AccountStoreBundleProvider implements bugp {
    @Override
    public final Object get() {
        Object arg0 = this.storeProvider.get(), arg1 = this.sourceProvider.get();
        return new AccountStoreBundle((AccountStore) arg0, (Clock3) arg1);
    }

    public final bugu storeProvider;
    public final bugu sourceProvider;

    public AccountStoreBundleProvider(bugu storeProvider, bugu sourceProvider) {
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
    }
}
