package unnamed;

public final class BindingPair {
    /**
     * Each pair owns two separate observer instances created along with it.
     */
    public final Observer2 primaryEvents = new LegacyStoreInitializer();
    public final Observer2 secondaryEvents = new LegacyStoreInitializer();
}
