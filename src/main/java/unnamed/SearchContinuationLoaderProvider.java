/*
 * Supplies a new continuation loader on each get(), wired for search:
 * SearchResponseProto.DEFAULT_INSTANCE is the request proto and SearchResponseFactory builds the
 * models.
 */
package unnamed;

public final class SearchContinuationLoaderProvider implements Provider2 {
  public final ContinuationModule module;
  public final InjectProvider transportProvider;

  public SearchContinuationLoaderProvider(ContinuationModule module,
      InjectProvider transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public final Object get() {

    // The transport is resolved on every call, not cached.
    RequestTransport transport = (RequestTransport) this.transportProvider.get();

    return new LiteRequestContinuationLoader(SearchResponseProto.DEFAULT_INSTANCE,
        new SearchResponseFactory(), transport);
  }
}
