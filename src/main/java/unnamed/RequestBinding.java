package unnamed;

import dagger.Lazy;

/**
 * Holds a {@link ProtoFetcher} together with a provider for the request queue.
 */
public class RequestBinding {
  /**
   * Shared callback that discards every result.
   */
  public static final ResultCallback NOOP_CALLBACK = new NoopResultCallback();
  public final ProtoFetcher dispatcher;
  public final Lazy provider;

  /**
   * Wraps service so that provider returns the same instance on every get.
   */
  public RequestBinding(ProtoFetcher dispatcher, StreamChannel service) {
    dispatcher.getClass();
    this.dispatcher = dispatcher;
    provider = new InstanceProvider(service);
  }

  public RequestBinding(ProtoFetcher dispatcher, Lazy provider) {
    dispatcher.getClass();
    this.dispatcher = dispatcher;
    provider.getClass();
    this.provider = provider;
  }

  /** A default constructor that can be used if this class is extended by a derived class. */
  protected RequestBinding() {
    // With this constructor there is no provider, and the dispatcher works over an empty set.
    dispatcher = new ProtoFetcher(new EmptySetProvider2());
    provider = null;
  }
}
