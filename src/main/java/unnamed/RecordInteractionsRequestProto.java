package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request of the notification/record_interactions call (RecordInteractionsRequest builds it).
 * Its fields are not on the wire: numbers unknown (no field numbers appear anywhere in the tree).
 * Presence bits in bitField0: 1 context (set by RecordContextMutator), 2 data, 8 notifications (both
 * set by RecordInteractionsRequest).
 */
public final class RecordInteractionsRequestProto extends FieldlessMessage {
    public static final RecordInteractionsRequestProto DEFAULT_INSTANCE;

    public int bitField0;
    public InnertubeContext$InnerTubeContext context;
    public ByteString data = ByteString.EMPTY;
    public RecordNotificationsFlag notifications;

    static {
        final RecordInteractionsRequestProto defaultInstance = new RecordInteractionsRequestProto();
        registerDefaultInstance(RecordInteractionsRequestProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordInteractionsRequestProto() {
    }

    @Override
    protected RecordInteractionsRequestProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordInteractionsRequestProto newInstance() {
        return new RecordInteractionsRequestProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RecordInteractionsRequestBuilder();
    }
}
