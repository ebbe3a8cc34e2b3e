package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

/**
 * An InnerTube request whose body is a builder fixed at construction: each getRequestBody call hands out a
 * clone of it, so changes made to a returned body never reach the stored one or later requests.
 * The flag goes to the compress slot of the settings; mode and API version are 1, as for the other
 * fixed-path requests. Subclasses supply validate.
 */
public abstract class CloneableRequest extends InnerTubeRequestSettings {
    private final MessageLite.Builder requestBuilder;

    public CloneableRequest(ProtoFetcher protoFetcher, Identity identity, String path, MessageLite.Builder requestBuilder, boolean compress) {
        super(path, protoFetcher, identity, 1, compress, Optional.empty(), null, null, false, 1);
        this.requestBuilder = requestBuilder;
    }

    @Override
    public MessageLite.Builder getRequestBody() {
        return this.requestBuilder.clone();
    }
}
