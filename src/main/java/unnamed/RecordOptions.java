package unnamed;

import com.google.protobuf.GeneratedMessageLite;


/**
 * A sub-message of the client-config record, held at field 63102527 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, enabled, secondaryEnabled (used by ConfigDefaults). They are
 * plain Java fields, not in the message info.
 */
public final class RecordOptions extends FieldlessMessage {
    public static final RecordOptions DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: enabled, 2: secondaryEnabled). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public boolean secondaryEnabled;

    static {
        final RecordOptions defaultInstance = new RecordOptions();
        registerDefaultInstance(RecordOptions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RecordOptions() {
    }

    public static RecordOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RecordOptions newInstance() {
        return new RecordOptions();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new RecordOptionsBuilder();
    }
}
