/*
 * Share-entitlement request wired with ShareContextMerger and ShareEntitlementExtractor, expecting
 * ShareEntitlementResponseMessage replies.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class ShareEntitlementRequest extends BaseUpdateRequest {
    public ShareEntitlementRequest(ProtoFetcher fetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory requestFactory, ClientConfig2 clientConfig) {
        // The path is "share_entitlement" when the config omits the path prefix, and
        // "unplugged/share_entitlement" otherwise.
        super(true != clientConfig.omitsPathPrefix() ? "unplugged/share_entitlement" : "share_entitlement", fetcher, identityProvider, streamChannel, ShareEntitlementResponseMessage.DEFAULT_INSTANCE, requestFactory, new ShareContextMerger(), new ShareEntitlementExtractor());
    }

    @Override
    protected final void validate(MessageLite message) {
        // Only the cast checks the message; a message of another type throws ClassCastException.
        ShareEntitlementRequestMessage request = (ShareEntitlementRequestMessage) message;
    }
}
