package unnamed;

/**
 * Wraps the store built by AccountStoreFactory. The label starts as null.
 */
public final class AccountStore {
    public String label;
    public final bgq data;

    public AccountStore(bgq store) {
        this.data = store;
    }
}
