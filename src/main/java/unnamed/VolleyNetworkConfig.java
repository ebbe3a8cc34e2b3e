package unnamed;

/**
 * The network config a request queue is built with (CacheConfigBuilder.volleyNetworkConfig): the
 * client config its requests use and the listener told of their progress, which may be null.
 * begin and end are called by nothing in the tree, so they do nothing.
 */
public final class VolleyNetworkConfig extends RequestSession {
  private final CacheConfig client;
  private final RequestListener2 listener;

  public VolleyNetworkConfig(CacheConfig client, RequestListener2 listener) {
    this.client = client;
    this.listener = listener;
  }

  @Override
  public final void begin() {
  }

  @Override
  public final void end() {
  }

  @Override
  public final RequestListener2 getListener() {
    return this.listener;
  }

  @Override
  public final CacheConfig getClient() {
    return this.client;
  }
}
