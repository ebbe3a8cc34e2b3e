package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request of the secondary browse call (the service call BrowseService builds with
 * SecondaryRequestContextMerger and SecondaryResponseContextExtractor). Its fields are not on the
 * wire: numbers unknown (no field numbers appear anywhere in the tree). SecondaryRequestContextMerger
 * sets context_ together with its presence bit 1 in bitField0_.
 */
public final class SecondaryRequestProto extends FieldlessMessage {
    public static final SecondaryRequestProto DEFAULT_INSTANCE;

    public int bitField0_;
    public InnertubeContext$InnerTubeContext context_;

    static {
        final SecondaryRequestProto defaultInstance = new SecondaryRequestProto();
        registerDefaultInstance(SecondaryRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SecondaryRequestProto() {
    }

    @Override
    protected SecondaryRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SecondaryRequestProto newInstance() {
        return new SecondaryRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SecondaryRequestBuilder();
    }
}
