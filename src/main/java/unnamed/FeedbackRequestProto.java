package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request message sent on the "feedback" path (see FeedbackRequest, which sends its builder as the
 * body). Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 * Not on the wire (numbers unknown): context, a plain Java field that stays null until set, entries,
 * flag and details, and bitField, their presence bits (1: context, 2: flag, 4: details).
 */
public final class FeedbackRequestProto extends FieldlessMessage {
    public static final FeedbackRequestProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public InnertubeContext$InnerTubeContext context;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

    /** Not on the wire: number unknown. */
    public boolean flag;

    /** Not on the wire: number unknown. */
    public PageStats details;

    /** Not on the wire: number unknown. Presence bits (1: context, 2: flag, 4: details). */
    public int bitField;

    static {
        final FeedbackRequestProto defaultInstance = new FeedbackRequestProto();
        registerDefaultInstance(FeedbackRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FeedbackRequestProto() {
    }

    void addAllEntries(Iterable values) {
        ProtobufList list = this.entries;
        // A list that cannot be modified is replaced with a mutable copy before the entries are
        // appended.
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.entries = list;
        }
        AbstractMessageLite.addAll(values, list);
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
