/*
 * Live guide order update request, wired with the live guide context merger and the Tracking
 * extractor. Payloads whose extras are empty are rejected with IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class UpdateLiveGuideOrderRequest extends BaseUpdateRequest {
    public UpdateLiveGuideOrderRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, ClientConfig clientConfig) {
        // A client whose isPlugged is false gets the "unplugged/" path prefix, while a plugged
        // client uses the bare path.
        super(!clientConfig.isPlugged() ? "unplugged/update_live_guide_order" : "update_live_guide_order", protoFetcher, identityProvider, streamChannel, Tracking.defaultInstance, protoRequestFactory, new LiveGuideOrderContextMerger(), new InnertubeContextExtractor());
    }

    @Override
    protected final void validate(MessageLite clientInfo) {
        if (((LiveGuideOrderPayload) clientInfo).extras.isEmpty()) {
            throw new IllegalStateException();
        }
    }
}
