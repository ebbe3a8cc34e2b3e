/*
 * Request settings for the "flag/flag" endpoint. getRequestBody builds a new FlagRequestBuilder on
 * each call. It sets flagParams only when non-empty, and always sets mode to 0 and enabled to
 * false with their presence bits, so both are marked present even at those values. validate
 * requires non-empty flagParams.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class FlagRequest extends InnerTubeRequestSettings {
    public String flagParams;

    public FlagRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("flag/flag", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        FlagRequestBuilder requestBuilder = (FlagRequestBuilder) FlagRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        // A null or empty flagParams leaves the field and bit 2 unset, but validate would reject
        // such a request anyway.
        if (!TextUtils.isEmpty(this.flagParams)) {
            String flagParams = this.flagParams;
            requestBuilder.copyOnWrite();
            FlagRequestProto instance = (FlagRequestProto) requestBuilder.instance;
            flagParams.getClass();
            instance.bitField |= 2;
            instance.flagParams = flagParams;
        }
        requestBuilder.copyOnWrite();
        FlagRequestProto instance2 = (FlagRequestProto) requestBuilder.instance;
        // Presence bit 4 is set alongside the zero value.
        instance2.mode = 0;
        instance2.bitField |= 4;
        requestBuilder.copyOnWrite();
        FlagRequestProto instance3 = (FlagRequestProto) requestBuilder.instance;
        // Bit 16 marks enabled present although its value is false.
        instance3.bitField |= 16;
        instance3.enabled = false;
        return requestBuilder;
    }

    @Override
    public final void validate() {
        String flagParams = this.flagParams;
        // Null and empty strings both fail with IllegalArgumentException.
        if (flagParams == null || flagParams.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
