package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for NotificationRequestProto that starts from that message's default instance.
 */
public final class NotificationRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public NotificationRequestBuilder() {
        super(NotificationRequestProto.DEFAULT_INSTANCE);
    }

    public final NotificationRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((NotificationRequestProto) instance).context = context;
        ((NotificationRequestProto) instance).bitField |= 1;
        return this;
    }
}
