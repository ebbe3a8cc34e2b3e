package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The "home_location_complete_update" request message (HomeLocationCompleteUpdateRequest). Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in the
 * tree). Bit 1 of bitField0 marks the context as present.
 */
public final class CompleteUpdateRequestProto extends FieldlessMessage {
    public static final CompleteUpdateRequestProto DEFAULT_INSTANCE;

    public int bitField0;
    public InnertubeContext$InnerTubeContext context;

    static {
        final CompleteUpdateRequestProto defaultInstance = new CompleteUpdateRequestProto();
        registerDefaultInstance(CompleteUpdateRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CompleteUpdateRequestProto() {
    }

    @Override
    protected CompleteUpdateRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CompleteUpdateRequestProto newInstance() {
        return new CompleteUpdateRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new CompleteUpdateRequestProtoBuilder();
    }
}
