package unnamed;

public final class PlayerDataSourceLookupProvider implements Provider2 {
    public final ProviderRef provider;

    public PlayerDataSourceLookupProvider(ProviderRef provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call gives a new lookup bound to the same provider. No registry is fetched yet.
        return new PlayerDataSourceLookup(this.provider);
    }
}
