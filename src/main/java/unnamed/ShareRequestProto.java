package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * A share request message that carries the InnerTube context (see ShareContextSetter). Its fields are not on the wire: numbers unknown (no field
 * numbers appear anywhere in the tree). Bit 1 of bitField marks the context as present.
 */
public final class ShareRequestProto extends FieldlessMessage {
    public static final ShareRequestProto DEFAULT_INSTANCE;

    public int bitField;
    public InnertubeContext$InnerTubeContext context;

    static {
        final ShareRequestProto defaultInstance = new ShareRequestProto();
        registerDefaultInstance(ShareRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ShareRequestProto() {
    }

    @Override
    protected ShareRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ShareRequestProto newInstance() {
        return new ShareRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ShareRequestBuilder();
    }
}
