package unnamed;

/**
 * Base of the request scopes and services built over a proto fetcher and the stream channel their
 * requests go through (ResolveUrlRequestScope, WatchNextNetworkService); it keeps both.
 */
public class BaseRegistrationHandler {
  public final ProtoFetcher fetcher;
  public final StreamChannel channel;

  public BaseRegistrationHandler(ProtoFetcher fetcher, StreamChannel channel) {
    this.fetcher = fetcher;
    this.channel = channel;
  }
}
