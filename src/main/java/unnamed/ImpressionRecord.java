package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.LongList;

/**
 * The impression timestamps (epoch milliseconds) of one key of FrequencyCapStore.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): timestamps, a plain Java field, not in the message info.
 */
public final class ImpressionRecord extends FieldlessMessage {
    public static final ImpressionRecord DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public LongList timestamps = emptyLongList();

    static {
        final ImpressionRecord instance = new ImpressionRecord();
        registerDefaultInstance(ImpressionRecord.class, DEFAULT_INSTANCE = instance);
    }

    private ImpressionRecord() {
    }

    void addTimestamps(long value) {
        LongList list = this.timestamps;
        // The list may be immutable, for example when shared with the default instance, so it is
        // copied before the value is appended.
        if (!list.isModifiable()) {
            this.timestamps = GeneratedMessageLite.mutableCopy(list);
        }
        this.timestamps.addLong(value);
    }

    @Override
    protected ImpressionRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImpressionRecord newInstance() {
        return new ImpressionRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ImpressionRecordBuilder();
    }
}
