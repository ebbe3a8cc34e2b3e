package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The visitor-id request body. Its field numbers appear nowhere in the tree (not on the wire:
 * numbers unknown), so its message info lists no fields: callers get the class, its default
 * instance, builder and parser.
 */
public final class VisitorIdRequestProto extends FieldlessMessage {
    public static final VisitorIdRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. The request's InnerTube context. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: numbers unknown. Presence bits; 1 = context. */
    public int bitField;

    static {
        final VisitorIdRequestProto defaultInstance = new VisitorIdRequestProto();
        registerDefaultInstance(VisitorIdRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private VisitorIdRequestProto() {
    }

    public static VisitorIdRequestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisitorIdRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected VisitorIdRequestProto newInstance() {
        return new VisitorIdRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new VisitorIdRequestBuilder();
    }
}
