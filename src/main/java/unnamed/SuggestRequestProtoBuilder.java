package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * No-argument builder; all starting state comes from SuggestRequestProto.DEFAULT_INSTANCE.
 * Each setter copies on write, throws on a null value before any field is written, then stores the
 * value and sets its presence bit.
 */
public final class SuggestRequestProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SuggestRequestProtoBuilder() {
        super(SuggestRequestProto.DEFAULT_INSTANCE);
    }

    public SuggestRequestProtoBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        SuggestRequestProto typed = (SuggestRequestProto) instance;
        if (context == null) {
            throw new NullPointerException();
        }
        typed.context = context;
        typed.bitField |= 1;
        return this;
    }

    public SuggestRequestProtoBuilder setQuery(String query) {
        copyOnWrite();
        SuggestRequestProto typed = (SuggestRequestProto) instance;
        if (query == null) {
            throw new NullPointerException();
        }
        typed.bitField |= 2;
        typed.query = query;
        return this;
    }

    public SuggestRequestProtoBuilder setParams(String params) {
        copyOnWrite();
        SuggestRequestProto typed = (SuggestRequestProto) instance;
        if (params == null) {
            throw new NullPointerException();
        }
        typed.bitField |= 8;
        typed.params = params;
        return this;
    }
}
