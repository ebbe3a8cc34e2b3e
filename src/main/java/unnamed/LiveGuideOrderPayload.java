package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The update-live-guide-order request (UpdateLiveGuideOrderRequest): the InnerTube context that
 * LiveGuideOrderContextMerger sets. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (not on the wire: numbers unknown).
 * infoType bit 1 marks the context as set.
 */
public final class LiveGuideOrderPayload extends FieldlessMessage {
    public static final LiveGuideOrderPayload DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. */
    public int infoType;
    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. The entries the request carries; an empty list is rejected. */
    public java.util.List extras = java.util.Collections.emptyList();

    static {
        final LiveGuideOrderPayload instance = new LiveGuideOrderPayload();
        registerDefaultInstance(LiveGuideOrderPayload.class, DEFAULT_INSTANCE = instance);
    }

    private LiveGuideOrderPayload() {
    }

    @Override
    protected LiveGuideOrderPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LiveGuideOrderPayload newInstance() {
        return new LiveGuideOrderPayload();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new LiveGuideOrderPayloadBuilder();
    }
}
