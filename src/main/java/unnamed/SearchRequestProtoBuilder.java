package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from SearchRequestProto.DEFAULT_INSTANCE.
 */
public final class SearchRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SearchRequestProtoBuilder() {
        super(SearchRequestProto.DEFAULT_INSTANCE);
    }

    /** A null context throws before presence bit 1 is set. */
    public SearchRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // copyOnWrite must come before touching instance, so that writes go to the builder's own
        // message.
        copyOnWrite();
        SearchRequestProto typed = (SearchRequestProto) instance;
        if (context == null) {
            throw new NullPointerException();
        }
        typed.context = context;
        typed.bitField |= 1;
        return this;
    }
}
