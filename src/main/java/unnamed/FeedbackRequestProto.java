package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "feedback" path (see FeedbackRequest, which sends its builder as the
 * body). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, and
 * bitField, its presence bits (1: context).
 */
public final class FeedbackRequestProto extends FieldlessMessage {
    public static final FeedbackRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. Presence bits (1: context). */
    public int bitField;

    static {
        final FeedbackRequestProto defaultInstance = new FeedbackRequestProto();
        registerDefaultInstance(FeedbackRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FeedbackRequestProto() {
    }

    @Override
    protected FeedbackRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FeedbackRequestProto newInstance() {
        return new FeedbackRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FeedbackRequestBuilder();
    }
}
