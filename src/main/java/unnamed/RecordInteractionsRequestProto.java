package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The request of the notification/record_interactions call (RecordInteractionsRequest builds it;
 * it and RecordContextMutator name it RecordMessage, but that name is taken in the tree by another
 * message, so it stands here under this name). Its fields are not on the wire: numbers unknown (no
 * field numbers appear anywhere in the tree). RecordContextMutator sets context together with its
 * presence bit 1 in bitField0.
 */
public final class RecordInteractionsRequestProto extends FieldlessMessage {
    public static final RecordInteractionsRequestProto DEFAULT_INSTANCE;

    public int bitField0;
    public InnertubeContext$InnerTubeContext context;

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
