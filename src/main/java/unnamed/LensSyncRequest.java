/*
 * Request settings for the lens sync call: the body is the caller's live ConfigMessageBuilder, and
 * validate checks the built message.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

final class LensSyncRequest extends InnerTubeRequestSettings {
    final ConfigMessageBuilder builder;

    public LensSyncRequest(String apiPath, ProtoFetcher protoFetcher, Identity identity, ConfigMessageBuilder builder) {
        super(apiPath, protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
        this.builder = builder;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        return this.builder;
    }

    @Override
    public final void validate() {
        ConfigMessage message = (ConfigMessage) this.builder.build();
        // Fails unless there is a required id, or there are optional ids with bit 8 set. For
        // example, no required ids, two optional ids and bit 8 clear throws.
        if (message.requiredIds.isEmpty() && (message.optionalIds.isEmpty() || (message.bitField0 & 8) == 0)) {
            throw new IllegalStateException();
        }
    }
}
