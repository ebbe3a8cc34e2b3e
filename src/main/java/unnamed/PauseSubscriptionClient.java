/*
 * Holds what a pause subscription call needs: the identity provider, executor, response store and
 * latency logger, plus a ServiceCallFactory that pairs PauseContext's default instance with a
 * PauseSubscriptionContextApplier and a PauseContextGetter.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

import java.util.concurrent.Executor;

public final class PauseSubscriptionClient extends RequestBinding {
  public final IdentityProvider identityProvider;
  public final Executor executor;
  public final ResponseStore responseStore;
  public final NetLatencyLogger logger;
  public final ServiceCallFactory requestRunner;

  public PauseSubscriptionClient(ApiaryProtoRequestFactory baseClient, ProtoFetcher requestConfig, IdentityProvider identityProvider, ResponseStore responseStore, NetLatencyLogger logger, StreamChannel streamChannel, Executor executor) {
    super(requestConfig, streamChannel);
    this.identityProvider = identityProvider;
    this.executor = executor;
    this.responseStore = responseStore;
    this.logger = logger;

    // get default pause context
    PauseContext defaultContext = PauseContext.DEFAULT_INSTANCE;
    PauseSubscriptionContextApplier contextApplier = new PauseSubscriptionContextApplier();
    PauseContextGetter contextParam = new PauseContextGetter();
    // The request factory goes only into the ServiceCallFactory, while the proto fetcher went to
    // super(). The stream channel is read back through the inherited provider field.
    this.requestRunner = new ServiceCallFactory(baseClient, (StreamChannel) this.provider.get(), defaultContext, contextApplier, contextParam);
  }
}
