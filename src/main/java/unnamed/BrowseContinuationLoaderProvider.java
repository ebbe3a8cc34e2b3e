package unnamed;

public final class BrowseContinuationLoaderProvider implements Provider2 {
  public final ContinuationModule module;
  public final InjectProvider transportProvider;

  public BrowseContinuationLoaderProvider(ContinuationModule module, InjectProvider transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public final Object get() {

    RequestTransport transport = (RequestTransport) this.transportProvider.get();

    // Each call returns a new loader. BrowseResponseDefaults.instance is the request proto sent
    // for every continuation it fetches.
    return new LiteRequestContinuationLoader(BrowseResponseDefaults.instance,
        new BrowseResponseFactory(), transport);
  }
}
