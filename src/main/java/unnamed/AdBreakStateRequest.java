/*
 * Builds an ad-break request of request type 2 that carries only the params string. validate
 * requires params to be non-empty.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Objects;
import j$.util.Optional;

public final class AdBreakStateRequest extends InnerTubeRequestSettings {
    public String params = "";

    public AdBreakStateRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("player/ad_break", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        AdBreakRequestBodyBuilder builder = (AdBreakRequestBodyBuilder) AdBreakRequestBody.DEFAULT_INSTANCE.newBuilderForType();
        String params = this.params;
        builder.copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) builder.instance;
        params.getClass();
        // Presence bit 4 marks params as set in the body.
        body.bitField0_ |= 4;
        body.params_ = params;
        builder.setRequestType(2);
        return builder;
    }

    @Override
    public final void validate() {
        // Objects.equals treats null as unequal to "", so only the empty string is rejected here.
        if (Objects.equals(this.params, "")) {
            throw new IllegalStateException();
        }
    }
}
