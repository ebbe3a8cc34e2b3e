/*
 * Turns a LoadRequest into a DataSourceFactoryImpl by filling a DataSourceConfigBuilder with the
 * stored collaborators plus two listener arrays built per request. The CacheRequest is shared
 * across calls and is changed on each one.
 */
package unnamed;

public final class LoaderFactoryImpl implements LoaderFactory {
  public final CacheRequest sourceHolder;
  public final String tag;
  public final PlayerContext auth;
  public final SessionTimer listener;
  public final PlayerConfigHandler channel;
  public final EventReporter holder;
  public final OptionalSettings codec;
  public final TimingHeaderWriter router;
  public final ThrottleInterceptor guard;
  public final InnertubeLookup lookup;

  public LoaderFactoryImpl(CacheRequest sourceHolder, String tag, PlayerContext auth, SessionTimer listener, PlayerConfigHandler channel, EventReporter holder, OptionalSettings codec, TimingHeaderWriter router, ThrottleInterceptor guard, InnertubeLookup lookup) {
    this.sourceHolder = sourceHolder;
    this.tag = tag;
    this.auth = auth;
    this.listener = listener;
    this.channel = channel;
    this.holder = holder;
    this.codec = codec;
    this.router = router;
    this.guard = guard;
    this.lookup = lookup;
  }

  @Override
  public final DataSourceFactory createLoader(LoadRequest loadRequest, int streamType) {
    DataSourceConfigBuilder builder = new DataSourceConfigBuilder();
    CacheRequest cacheRequest = this.sourceHolder;
    // The shared CacheRequest has its flag set to true on every call. The same instance then goes
    // into builder.guard, so all factories created here see that change.
    cacheRequest.cacheFlagEnabled = true;
    builder.tag = tag;
    builder.auth = auth;
    builder.repository = listener;
    builder.request = loadRequest;
    builder.sinks = new Listener[]{channel.getTransferListener()};
    // The listener array pairs a TrackStateListener for this request's listener and stream state
    // with the shared EventReporter, in that order.
    builder.listeners = new Listener[]{new TrackStateListener(loadRequest.listener, loadRequest.streamState), holder};
    builder.limit = codec;
    builder.sink = router;
    builder.interceptors = guard;
    builder.guard = cacheRequest;
    builder.router = lookup;
    return new DataSourceFactoryImpl(builder);
  }
}
