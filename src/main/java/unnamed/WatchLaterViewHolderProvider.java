package unnamed;

public final class WatchLaterViewHolderProvider implements BindingFactory {
    public final ProviderSource provider;
    public final ProviderSource provider2;
    public final ProviderSource provider3;

    public WatchLaterViewHolderProvider(ProviderSource provider, ProviderSource provider2,
                                        ProviderSource provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        ProviderSource first = this.provider;
        ProviderSource second = this.provider2;
        // Passes the three sources in order, unresolved, and makes a new factory per call.
        return new WatchLaterViewHolderFactory(first, second,
                this.provider3);
    }
}
