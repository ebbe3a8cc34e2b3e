/*
 * Holds what a resume subscription call needs: the identity provider, response store and latency
 * logger, plus a ServiceCallFactory that pairs ResumeContext's default instance with a
 * ResumeSubscriptionContextApplier and a ResumeContextGetter.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class ResumeSubscriptionClient extends RequestBinding {
  public final IdentityProvider identityProvider;
  public final ResponseStore responseStore;
  public final NetLatencyLogger logger;
  public final ServiceCallFactory requestRunner;

  public ResumeSubscriptionClient(ApiaryProtoRequestFactory baseClient, ProtoFetcher requestConfig, IdentityProvider identityProvider, ResponseStore responseStore, NetLatencyLogger logger, StreamChannel streamChannel) {
    super(requestConfig, streamChannel);
    this.identityProvider = identityProvider;
    this.responseStore = responseStore;
    this.logger = logger;

    // get default resume context
    ResumeContext defaultContext = ResumeContext.DEFAULT_INSTANCE;
    ResumeSubscriptionContextApplier contextApplier = new ResumeSubscriptionContextApplier();
    ResumeContextGetter contextParam = new ResumeContextGetter();
    // The request factory goes only into the ServiceCallFactory. The stream channel is read back
    // through the inherited provider field after super() receives it.
    this.requestRunner = new ServiceCallFactory(baseClient, (StreamChannel) this.provider.get(), defaultContext, contextApplier, contextParam);
  }
}
