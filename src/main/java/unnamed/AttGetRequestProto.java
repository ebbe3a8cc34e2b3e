package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of an "att/get" request, filled by AttGetRequest and AttRequestContextMerger through
 * AttGetRequestBuilder.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so the fields
 * below are plain Java fields, with their presence bits in bitField0_.
 */
public final class AttGetRequestProto extends FieldlessMessage {
    public static final AttGetRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain fields below. */
    public int bitField0_;
    /** Not on the wire: number unknown. Bit 1. */
    public InnertubeContext$InnerTubeContext context_;
    /** Not on the wire: number unknown. The entries, in list order. */
    public ProtobufList entries_ = emptyProtobufList();
    /** Not on the wire: number unknown. Bit 4; the engagement type's value. */
    public int engagementType_;

    static {
        final AttGetRequestProto defaultInstance = new AttGetRequestProto();
        registerDefaultInstance(AttGetRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AttGetRequestProto() {
    }

    @Override
    protected AttGetRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AttGetRequestProto newInstance() {
        return new AttGetRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AttGetRequestBuilder();
    }
}
