package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * A request message that carries the InnerTube context (see EngagementContextSetter). Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in the
 * tree). Bit 1 of bitField marks the context as present.
 */
public final class EngagementRequestProto extends FieldlessMessage {
    public static final EngagementRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;

    static {
        final EngagementRequestProto defaultInstance = new EngagementRequestProto();
        registerDefaultInstance(EngagementRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private EngagementRequestProto() {
    }

    @Override
    protected EngagementRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EngagementRequestProto newInstance() {
        return new EngagementRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new EngagementRequestBuilder();
    }
}
