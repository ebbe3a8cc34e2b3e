package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

/**
 * A stored state record: string-keyed boolean, flag, long and message entries, a token and a label.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields and the fields below are plain Java fields; nothing is read from or written to the
 * wire for them.
 */
public final class StateRecord extends FieldlessMessage {
    public static final StateRecord defaultInstance;

    /** Bit 1: token set; bit 8: label set. */
    public int presenceBits;
    public String token = "";
    public String label = "";
    public MapFieldLite booleanEntries = MapFieldLite.emptyMapField();
    public MapFieldLite flagEntries = MapFieldLite.emptyMapField();
    public MapFieldLite longEntries = MapFieldLite.emptyMapField();
    public MapFieldLite messageEntries = MapFieldLite.emptyMapField();
    /** Bit 4: entry set. Its only reader resets it to the default's value; no reader shows another type. */
    public String entry = "";

    static {
        final StateRecord instance = new StateRecord();
        registerDefaultInstance(StateRecord.class, defaultInstance = instance);
    }

    private StateRecord() {
    }

    public static StateRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected StateRecord defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected StateRecord newInstance() {
        return new StateRecord();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new StateRecordBuilder();
    }
}
