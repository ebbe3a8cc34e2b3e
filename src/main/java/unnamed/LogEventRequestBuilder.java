package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder for LogEventRequestProto that starts from that message's default instance.
 */
public final class LogEventRequestBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public LogEventRequestBuilder() {
        super(LogEventRequestProto.DEFAULT_INSTANCE);
    }

    public final LogEventRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite first so the write goes to this builder's own message.
        copyOnWrite();
        // A null context throws NullPointerException and leaves the field unset.
        if (context == null) {
            throw null;
        }
        ((LogEventRequestProto) instance).context = context;
        ((LogEventRequestProto) instance).bitField |= 1;
        return this;
    }
}
