/*
 * Request that initiates an inline purchase, wired with InnertubeContextMerger4 to put the context
 * into the message and ClientInfoExtractor5 to take the details field from an
 * InlinePurchaseRequestMessage.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class InlinePurchaseRequest extends BaseUpdateRequest {
    public InlinePurchaseRequest(ProtoFetcher protofetcher, IdentityProvider identityprovider, StreamChannel streamchannel, ApiaryProtoRequestFactory protoRequestFactory, ClientConfig2 clientConfig) {
        // When useStandardEndpoints() returns false the path is
        // "unplugged/initiate_inline_purchase", otherwise "initiate_inline_purchase".
        super(
                true != clientConfig.useStandardEndpoints() ? "unplugged/initiate_inline_purchase" : "initiate_inline_purchase",
                protofetcher,
                identityprovider,
                streamchannel,
                InlinePurchaseRequestMessage.DEFAULT_INSTANCE,
                protoRequestFactory,
                new InnertubeContextMerger4(),
                new ClientInfoExtractor5());
    }

    @Override
    protected final void validate(final MessageLite param) {
        // Rejects a message whose params fail ViewUtils.hasVisibleText with
        // IllegalArgumentException; the cast requires an InlinePurchaseMessage.
        if (!ViewUtils.hasVisibleText(((InlinePurchaseMessage) param).params)) {
            throw new IllegalArgumentException("InlinePurchaseParams are absent.");
        }
    }
}
