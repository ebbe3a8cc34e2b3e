package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for ShareRequestProto that starts from that message's default instance.
 */
public final class ShareRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ShareRequestBuilder() {
        super(ShareRequestProto.DEFAULT_INSTANCE);
    }

    public final ShareRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((ShareRequestProto) instance).context = context;
        ((ShareRequestProto) instance).bitField |= 1;
        return this;
    }
}
