/*
 * Declares the complete-update home-location call. It wires the base request with its endpoint
 * path, the CompleteUpdateResponseProto prototype, and the complete-specific policy and extractor
 * for the client context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class HomeLocationCompleteUpdateRequest extends BaseUpdateRequest {
    public HomeLocationCompleteUpdateRequest(ProtoFetcher fetcher,
                                             IdentityProvider identity,
                                             StreamChannel channel,
                                             ApiaryProtoRequestFactory requestFactory,
                                             ClientConfig2 config) {
        // For example, useUnprefixedEndpoints() returning true gives
        // "home_location_complete_update"; false prepends "unplugged/".
        super(true != config.useUnprefixedEndpoints() ? "unplugged/home_location_complete_update"
                : "home_location_complete_update", fetcher, identity, channel,
                CompleteUpdateResponseProto.DEFAULT_INSTANCE, requestFactory, new HomeLocationCompleteRequestBuilder(), new HomeLocationCompleteContextExtractor());
    }

    /**
     * Accepts any CompleteUpdateRequestProto; another request type fails the cast.
     */
    @Override
    protected final void validate(MessageLite request) {
        CompleteUpdateRequestProto request2 = (CompleteUpdateRequestProto) request;
    }
}
