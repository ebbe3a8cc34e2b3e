/*
 * Request settings for the "config" endpoint. The body is a single builder created with each
 * instance, and getRequestBody returns that same builder on every call. validate accepts any
 * state.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

final class ConfigRequest extends InnerTubeRequestSettings {
    /**
     * Any change made to this builder stays in the bodies returned by later getRequestBody calls.
     */
    public final ConfigRequestBuilder requestBuilder = (ConfigRequestBuilder) ConfigRequestProto.DEFAULT_INSTANCE.createBuilder();

    public ConfigRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("config", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        return requestBuilder;
    }

    @Override
    public final void validate() {
    }
}
