/*
 * Declares the begin-update home-location call. The base request receives the endpoint path,
 * fetcher, identity, channel, the response prototype, and the policy and extractor that set and
 * read the client context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class HomeLocationBeginUpdateRequest extends BaseUpdateRequest {
    public HomeLocationBeginUpdateRequest(ProtoFetcher fetcher,
                                          IdentityProvider identity,
                                          StreamChannel channel,
                                          ApiaryProtoRequestFactory factory,
                                          ClientConfig2 config) {
        // When useUnprefixedEndpoints() is false the path is
        // "unplugged/home_location_begin_update"; when it is true the path is
        // "home_location_begin_update".
        super(true != config.useUnprefixedEndpoints() ? "unplugged/home_location_begin_update"
                        : "home_location_begin_update", fetcher, identity, channel,
                BeginUpdateResponseProto.DEFAULT_INSTANCE, factory, new HomeLocationBeginRequestBuilder(),
                new HomeLocationBeginContextExtractor());
    }

    /**
     * Accepts any PlaybackPositionRequest; a request of another type fails the cast.
     */
    @Override
    protected final void validate(MessageLite request) {
        PlaybackPositionRequest requestOuterClass = (PlaybackPositionRequest) request;
    }
}
