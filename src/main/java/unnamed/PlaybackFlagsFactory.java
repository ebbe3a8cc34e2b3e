package unnamed;

public final class PlaybackFlagsFactory implements Provider2 {
  private final BindingProvider source;

  public PlaybackFlagsFactory(BindingProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // Creates a request handler from the bound factory using the default cache config.
    RequestFactory2 requestFactory = (RequestFactory2) source.get();
    return requestFactory.createRequestHandler(CacheConfig.DEFAULT);
  }
}
