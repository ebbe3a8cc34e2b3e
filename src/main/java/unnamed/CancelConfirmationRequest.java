package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class CancelConfirmationRequest extends UnpluggedRequest {
    public CancelConfirmationRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, ClientConfig2 clientConfig) {
        // Uses the short path when the client config asks for short paths, and the "unplugged/"
        // prefixed one otherwise.
        super(true != clientConfig.usesShortPaths() ? "unplugged/get_cancel_confirmation" : "get_cancel_confirmation", protoFetcher, identityProvider, streamChannel, CancelConfirmationResponse.DEFAULT_INSTANCE, protoRequestFactory, new CancelConfirmationContextApplier(), new CancelConfirmationResponseExtractor());
    }

    /**
     * Checks only the message type. Any other type throws ClassCastException.
     */
    @Override
    protected final void validateRequest(MessageLite message) {
        CancelConfirmationMessage request = (CancelConfirmationMessage) message;
    }
}
