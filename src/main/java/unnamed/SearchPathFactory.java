/*
 * Picks the search request path according to the environment's unprefixed-path setting.
 */
package unnamed;

public final class SearchPathFactory
implements Provider2 {
    private final InjectProvider provider;

    public SearchPathFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // usesUnprefixedPaths true gives "search"; false gives "unplugged/search".
        return true != ((AppEnvironment)this.provider.get()).usesUnprefixedPaths() ? "unplugged/search" : "search";
    }
}
