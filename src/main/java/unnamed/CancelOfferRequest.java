/*
 * Defines the get_cancel_offer call with a fixed path, unlike the confirmation and survey
 * requests, and rejects request messages that carry no items.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class CancelOfferRequest extends BaseUpdateRequest {
    public CancelOfferRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory) {
        super("get_cancel_offer", protoFetcher, identityProvider, streamChannel, CancelOfferResponse.DEFAULT_INSTANCE, protoRequestFactory, new CancelOfferContextApplier(), new CancelOfferResponseExtractor());
    }

    @Override
    protected final void validate(MessageLite message) {
        // An empty items list throws IllegalArgumentException. A message of another type throws
        // ClassCastException from the cast.
        if (((CancelOfferMessage) message).items.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
