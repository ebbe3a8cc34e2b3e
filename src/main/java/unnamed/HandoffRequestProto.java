package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The MDX handoff request message, sent by HandoffRequest to "mdx/handoff"; RequestContextMerger
 * copies the request context into it.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; context and bitField are plain Java fields, not in the message info.
 */
public final class HandoffRequestProto extends FieldlessMessage {
    public static final HandoffRequestProto DEFAULT_INSTANCE;

    /** Presence bits; bit 1 marks the context as set. Not on the wire. */
    public int bitField;
    /** The request context; null when unset. Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    static {
        final HandoffRequestProto defaultInstance = new HandoffRequestProto();
        registerDefaultInstance(HandoffRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private HandoffRequestProto() {
    }

    @Override
    protected HandoffRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HandoffRequestProto newInstance() {
        return new HandoffRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new HandoffRequestBuilder();
    }
}
