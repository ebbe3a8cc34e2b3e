/*
 * Picks the browse request path according to the environment's unprefixed-path setting.
 */
package unnamed;

public final class BrowsePathFactory
implements Provider2 {
    private final InjectProvider provider;

    public BrowsePathFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // usesUnprefixedPaths true gives "browse"; false gives "unplugged/browse".
        return true != ((AppEnvironment)this.provider.get()).usesUnprefixedPaths() ? "unplugged/browse" : "browse";
    }
}
