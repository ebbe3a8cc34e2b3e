package unnamed;

public final class WatchNextPathFactory
implements Provider2 {
    private final InjectProvider provider;

    public WatchNextPathFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Bare "watch_next" when usesUnprefixedPaths is true, otherwise the prefixed path.
        return true != ((AppEnvironment)this.provider.get()).usesUnprefixedPaths() ? "unplugged/watch_next" : "watch_next";
    }
}
