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

    // Each call returns a new loader. BrowseResponse.DEFAULT_INSTANCE is the proto handed to the
    // transport with every continuation it fetches (the responses are BrowseResponses, which
    // BrowseResponseFactory converts).
    return new LiteRequestContinuationLoader(BrowseResponse.DEFAULT_INSTANCE,
        new BrowseResponseFactory(), transport);
  }
}
