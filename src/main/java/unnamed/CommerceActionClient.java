/*
 * Holds what a commerce action call needs: the identity provider, the latency logger and a
 * ServiceCallFactory. The factory pairs CommerceContext's default instance with a
 * RequestContextApplier, which puts the InnerTube context on the request builder, and a
 * CommerceContextGetter, which reads the response context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;

public final class CommerceActionClient extends RequestBinding {
  public final IdentityProvider identityProvider;
  public final NetLatencyLogger logger;
  public final ServiceCallFactory requestRunner;

  public CommerceActionClient(ApiaryProtoRequestFactory requestFactory, ProtoFetcher fetcher, IdentityProvider identityProvider, NetLatencyLogger logger, StreamChannel streamChannel) {
    super(fetcher, streamChannel);
    this.identityProvider = identityProvider;
    this.logger = logger;

    CommerceContext commerceContext = CommerceContext.DEFAULT_INSTANCE;
    RequestContextApplier requestContextApplier = new RequestContextApplier();
    CommerceContextGetter commerceContextGetter = new CommerceContextGetter();
    // The stream channel is read back through the inherited provider field after super() runs, not
    // taken from the argument.
    this.requestRunner = new ServiceCallFactory(requestFactory, (StreamChannel) this.provider.get(), commerceContext, requestContextApplier, commerceContextGetter);
  }
}
