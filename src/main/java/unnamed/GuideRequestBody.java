package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of a guide request: its InnerTube context, the prefetch and retry flags, the visitor-id
 * requests and the entity actions, as GuideRequest and GuideContextSetter set them. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire.
 */
public final class GuideRequestBody extends FieldlessMessage {
    public static final GuideRequestBody DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 context, 2 isPrefetch, 8 isRetry, 32 entityActions. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public boolean isPrefetch;
    /** Not on the wire: number unknown. */
    public Internal.ProtobufList visitorRequests = emptyProtobufList();
    /** Not on the wire: number unknown. */
    public boolean isRetry;
    /** Not on the wire: number unknown. */
    public GuideEntityActions entityActions;

    static {
        final GuideRequestBody instance = new GuideRequestBody();
        registerDefaultInstance(GuideRequestBody.class, DEFAULT_INSTANCE = instance);
    }

    private GuideRequestBody() {
    }

    @Override
    protected GuideRequestBody defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GuideRequestBody newInstance() {
        return new GuideRequestBody();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new GuideEntityBuilder();
    }
}
