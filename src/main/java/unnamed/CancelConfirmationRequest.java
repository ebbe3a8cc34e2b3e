/*
 * Defines the get-cancel-confirmation service call by passing BaseUpdateRequest its path, the
 * default response message, a context applier and a response-context extractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class CancelConfirmationRequest extends BaseUpdateRequest {
    public CancelConfirmationRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, AppEnvironment clientConfig) {
        // When usesUnprefixedPaths() is false the path is "unplugged/get_cancel_confirmation";
        // when it is true the path is the bare "get_cancel_confirmation".
        super(true != clientConfig.usesUnprefixedPaths() ? "unplugged/get_cancel_confirmation" : "get_cancel_confirmation", protoFetcher, identityProvider, streamChannel, CancelConfirmationResponse.DEFAULT_INSTANCE, protoRequestFactory, new CancelConfirmationContextApplier(), new CancelConfirmationResponseExtractor());
    }

    @Override
    protected final void validate(MessageLite message) {
        // The cast is the only check: a message that is not a CancelConfirmationMessage throws
        // ClassCastException.
        CancelConfirmationMessage request = (CancelConfirmationMessage) message;
    }
}
