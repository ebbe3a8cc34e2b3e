/*
 * Declares the availability-check call for a zip code. It targets the check-availability endpoint,
 * expects an ItemListMessage, and builds its cache key from the zip code and the location entity
 * key. The check-specific builder and extractor set and read the client context.
 */
package unnamed;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class HomeLocationCheckAvailabilityRequest extends BaseUpdateRequest {
    public HomeLocationCheckAvailabilityRequest(ProtoFetcher fetcher,
                                                IdentityProvider identity,
                                                StreamChannel channel,
                                                ApiaryProtoRequestFactory factory,
                                                ClientConfig2 config) {
        // The "unplugged/" prefix is added only when useUnprefixedEndpoints() returns false.
        super(true != config.useUnprefixedEndpoints() ? "unplugged/home_location_check_availability"
                : "home_location_check_availability", fetcher, identity, channel,
                ItemListMessage.DEFAULT_INSTANCE, factory, new HomeLocationCheckRequestBuilder(), new HomeLocationCheckContextExtractor());
    }

    @Override
    protected final void validate(MessageLite request) {
        CheckAvailabilityRequestProto request2 = (CheckAvailabilityRequestProto) request;
    }

    @Override
    public final String buildCacheKey(MessageLite request, CacheKeyBuilder builder) {
        CheckAvailabilityRequestProto checkRequest = (CheckAvailabilityRequestProto) request;
        // Only these two fields go into the key. Two requests for zip "94040" with the same entity
        // key therefore get identical keys, whatever their other fields hold.
        builder.put("zip_code", checkRequest.zipCode);
        builder.put("location_info_entity_key", checkRequest.locationInfoEntityKey);
        return builder.build();
    }
}
