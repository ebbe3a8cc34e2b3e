package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for EngagementRequestProto that starts from that message's default instance.
 */
public final class EngagementRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public EngagementRequestBuilder() {
        super(EngagementRequestProto.DEFAULT_INSTANCE);
    }

    public final EngagementRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((EngagementRequestProto) instance).context = context;
        ((EngagementRequestProto) instance).bitField |= 1;
        return this;
    }
}
