package unnamed;

public final class BrowsePathFactory
implements Provider2 {
    private final ProviderRef provider;

    public BrowsePathFactory(ProviderRef provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Bare "browse" when usesUnprefixedPaths is true, otherwise the prefixed path.
        return true != ((AppEnvironment)this.provider.get()).usesUnprefixedPaths() ? "unplugged/browse" : "browse";
    }
}
