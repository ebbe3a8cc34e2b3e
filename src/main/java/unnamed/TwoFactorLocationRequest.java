/*
 * Configures a BaseUpdateRequest for the two-factor location update. The constructor picks the
 * endpoint path from the client config. It also hands the superclass the response prototype, a
 * ContextApplier and a ResponseFieldExtractor2.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

/**
 * Update request parsed against UpdateTwoFactorLocationResponse. Its request context is filled in by ContextApplier.
 */
public final class TwoFactorLocationRequest extends BaseUpdateRequest {
    @Override
    protected final void validate(MessageLite messageLite) {
        // The cast throws ClassCastException for a message that is not a RequestProto.
        RequestProto proto = (RequestProto) messageLite;
    }

    public TwoFactorLocationRequest(ProtoFetcher protoFetcher,
                                    IdentityProvider identityProvider,
                                    StreamChannel streamChannel,
                                    ApiaryProtoRequestFactory protoRequestFactory,
                                    ClientConfig2 clientConfig) {
        super(
                true != clientConfig.isUnplugged() ?
                        "unplugged/update_twofactor_location" :
                        "update_twofactor_location",
                protoFetcher,
                identityProvider,
                streamChannel,
                UpdateTwoFactorLocationResponse.DEFAULT_INSTANCE,
                protoRequestFactory,
                new ContextApplier(),
                new ResponseFieldExtractor2());
    }
}
