/*
 * Request binding that keeps the identity provider and builds one ServiceCallFactory at
 * construction, wired with the offline context applier and the payload extractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class OfflineEntityRequestHandler extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory requestRunner;

    public OfflineEntityRequestHandler(ApiaryProtoRequestFactory protoRequestFactory, ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel rpcContext) {
        super(protoFetcher, rpcContext);
        this.identityProvider = identityProvider;
        RequestWrapper requestWrapper = RequestWrapper.DEFAULT_INSTANCE;
        OfflineRequestContextApplier clientInfoProvider = new OfflineRequestContextApplier();
        ResponseContextExtractor2 responseContextExtractor = new ResponseContextExtractor2();
        // Reads the inherited provider field, so this line must stay after the super call; its
        // value must be a StreamChannel.
        this.requestRunner = new ServiceCallFactory(protoRequestFactory, (StreamChannel) this.provider.get(), requestWrapper, clientInfoProvider, responseContextExtractor);
    }
}
