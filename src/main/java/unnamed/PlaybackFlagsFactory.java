/*
 * Supplies a request handler that the injected RequestFactory2 makes with the default cache
 * config, fetching the factory again on each get.
 */
package unnamed;

public final class PlaybackFlagsFactory implements Provider2 {
  private final InjectProvider source;

  public PlaybackFlagsFactory(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    RequestFactory2 requestFactory = (RequestFactory2) source.get();
    return requestFactory.createRequestHandler(CacheConfig.DEFAULT);
  }
}
