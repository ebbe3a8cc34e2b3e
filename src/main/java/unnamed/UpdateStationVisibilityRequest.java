/*
 * Station visibility update request, wired with the station context merger and the StationTracking
 * extractor. Payloads whose extras are empty are rejected with IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class UpdateStationVisibilityRequest extends BaseUpdateRequest {
    public UpdateStationVisibilityRequest(ProtoFetcher protoFetcher, IdentityProvider identityProvider, StreamChannel streamChannel, ApiaryProtoRequestFactory protoRequestFactory, ClientConfig clientConfig) {
        // true != isPlugged() equals !isPlugged(), so unplugged clients get
        // "unplugged/update_station_visibility" and plugged ones "update_station_visibility".
        super(true != clientConfig.isPlugged() ? "unplugged/update_station_visibility" : "update_station_visibility", protoFetcher, identityProvider, streamChannel, StationTracking.defaultInstance, protoRequestFactory, new StationVisibilityContextMerger(), new StationVisibilityContextExtractor());
    }

    @Override
    protected final void validate(MessageLite clientInfo) {
        if (((StationVisibility) clientInfo).extras.isEmpty()) {
            throw new IllegalStateException();
        }
    }
}
