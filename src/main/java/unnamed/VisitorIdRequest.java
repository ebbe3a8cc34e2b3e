/*
 * Settings for the visitor_id endpoint, always sent under the pseudonymous identity. The body is a
 * fresh builder with no fields set, and validate accepts every request.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

public final class VisitorIdRequest extends InnerTubeRequestSettings {
    public VisitorIdRequest(ProtoFetcher protoFetcher) {
        super("visitor_id", protoFetcher, Identities.PSEUDONYMOUS, 1, false, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        VisitorIdRequestBuilder createBuilder = (VisitorIdRequestBuilder) VisitorIdRequestProto.DEFAULT_INSTANCE.createBuilder();
        return createBuilder;
    }

    @Override
    public final void validate() {
    }
}
