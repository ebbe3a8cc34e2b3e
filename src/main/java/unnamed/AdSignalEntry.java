package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One entry of the AdSignalsInfo items: a session id and a string value (a oneof: valueCase 2
 * holds the string). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields.
 * Not on the wire (numbers unknown): all fields below.
 */
public final class AdSignalEntry extends FieldlessMessage {
    public static final AdSignalEntry DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 sessionId. */
    public int bitField;
    /** Not on the wire: the session id. */
    public String sessionId = "";
    /** Not on the wire: which value is set; 2 the string value. */
    public int valueCase;
    /** Not on the wire: the value, a String when valueCase is 2. */
    public Object value;

    static {
        final AdSignalEntry instance = new AdSignalEntry();
        registerDefaultInstance(AdSignalEntry.class, DEFAULT_INSTANCE = instance);
    }

    private AdSignalEntry() {
    }

    @Override
    protected AdSignalEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdSignalEntry newInstance() {
        return new AdSignalEntry();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AdSignalEntryBuilder();
    }
}
