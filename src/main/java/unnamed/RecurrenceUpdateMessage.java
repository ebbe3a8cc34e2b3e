package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * The body of a "ypc/review_recurrence_update" request, filled by ReviewRecurrenceUpdateRequest
 * and InnertubeContextApplier through RecurrenceUpdateMessageBuilder.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so the fields
 * below are plain Java fields, with their presence bits in bitField0.
 */
public final class RecurrenceUpdateMessage extends FieldlessMessage {
    public static final RecurrenceUpdateMessage DEFAULT_INSTANCE;

    /** Not on the wire: presence bits of the plain fields below. */
    public int bitField0;
    /** Not on the wire: number unknown. Bit 1. */
    public InnertubeContext$InnerTubeContext context;
    /** Not on the wire: number unknown. */
    public ProtobufList recurrences = emptyProtobufList();
    /** Not on the wire: number unknown. Bit 2; the request's recurrence type minus one. */
    public int type;
    /** Not on the wire: number unknown. Bit 8. */
    public String comment = "";

    static {
        final RecurrenceUpdateMessage defaultInstance = new RecurrenceUpdateMessage();
        registerDefaultInstance(RecurrenceUpdateMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecurrenceUpdateMessage() {
    }

    /** The list may be immutable, so it is copied before the recurrences are appended. */
    final void addAllRecurrences(Iterable recurrences) {
        ProtobufList list = this.recurrences;
        if (!list.isModifiable()) {
            this.recurrences = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(recurrences, this.recurrences);
    }

    @Override
    protected RecurrenceUpdateMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecurrenceUpdateMessage newInstance() {
        return new RecurrenceUpdateMessage();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RecurrenceUpdateMessageBuilder();
    }
}
