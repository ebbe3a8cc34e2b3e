/*
 * Picks the search-suggestions request path according to the environment's unprefixed-path
 * setting.
 */
package unnamed;

public final class SearchSuggestionsPathFactory
implements Provider2 {
    private final InjectProvider provider;

    public SearchSuggestionsPathFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // usesUnprefixedPaths true gives "search/get_suggestions"; false adds the "unplugged/"
        // prefix.
        return true != ((AppEnvironment)this.provider.get()).usesUnprefixedPaths() ? "unplugged/search/get_suggestions" : "search/get_suggestions";
    }
}
