package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for CompleteUpdateRequestProto that starts from that message's default instance.
 */
public final class CompleteUpdateRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public CompleteUpdateRequestProtoBuilder() {
        super(CompleteUpdateRequestProto.DEFAULT_INSTANCE);
    }

    public final CompleteUpdateRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((CompleteUpdateRequestProto) instance).context = context;
        ((CompleteUpdateRequestProto) instance).bitField0 |= 1;
        return this;
    }
}
