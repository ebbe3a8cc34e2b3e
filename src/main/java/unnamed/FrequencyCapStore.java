package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * The message kept in the frequency-cap store (FrequencyCapStoreProvider): the impression record of
 * each key, plus hasHistory and version, which ImpressionRecordMerger carries over when it prunes.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0 (presence bits 1: hasHistory, 2: version), hasHistory,
 * version and records. They are plain Java fields, not in the message info; the map starts empty.
 */
public final class FrequencyCapStore extends FieldlessMessage {
    public static final FrequencyCapStore DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public boolean hasHistory;
    /** Not on the wire: number unknown. */
    public long version;
    /** Not on the wire: number unknown. ImpressionRecord by key. */
    public MapFieldLite records = MapFieldLite.emptyMapField();

    static {
        final FrequencyCapStore instance = new FrequencyCapStore();
        registerDefaultInstance(FrequencyCapStore.class, DEFAULT_INSTANCE = instance);
    }

    private FrequencyCapStore() {
    }

    @Override
    protected FrequencyCapStore defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FrequencyCapStore newInstance() {
        return new FrequencyCapStore();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FrequencyCapStoreBuilder();
    }
}
