package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The action info of a latency action: what the latency loggers send for an action (its nonce and
 * the values of the named parameters that the ActionFieldSetter classes write into it).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields (not on the wire: numbers
 * unknown); the presence bits are the ones their writers set.
 */
public final class ActionEvent extends FieldlessMessage {
    public static final ActionEvent DEFAULT_INSTANCE;

    /**
     * Presence bits: 4 actionType, 8 actionNonce, 0x10 clientScreenNonce, 0x80 label, 0x8000 sessionId,
     * 0x10000 tag, 0x40000 altNote, 0x200000 adAtFlag, 0x400000 adAt, 0x8000000 amount, 0x20000000 docId, 0x40000000 title, 0x80000000 extra.
     */
    public int bitField0;
    /**
     * Presence bits: 2 isNav, 0x40 note, 0x200 pValue, 0x400 entry, 0x2000 count, 0x4000 trackingId,
     * 0x8000 modLocal, 0x8000000 retryable, 0x10000000 cacheable.
     */
    public int bitField1;
    /** Presence bits: 8 playerInfo, 0x10000 videoStreamType. */
    public int bitField2;

    /** A LatencyAction number. */
    public int actionType;
    /** The nonce of the action this info belongs to (some writers call it nonce). */
    public String actionNonce = "";
    /** The client screen nonce the action is linked to (RootHStringSetter calls it tag). */
    public String clientScreenNonce = "";
    public String label = "";
    public String sessionId = "";
    public String tag = "";
    /** A second string field its writer also calls note (bit 0x40000 of bitField0, not note's bit). */
    public String altNote = "";
    public int amount;
    public String title = "";
    public String extra = "";
    public String docId = "";
    /** AdAtSetter's value, and whether its second '_' part is "2". */
    public String adAt = "";
    public boolean adAtFlag;

    public boolean isNav;
    public String note = "";
    public String pValue = "";
    public String entry = "";
    public int count;
    public String trackingId = "";
    public boolean modLocal;
    public boolean retryable;
    public boolean cacheable;
    /** Flags that BooleanFieldSetterJ/L/P/Q/T write ("1" is true); presence bits in bitField0: 0x200 flagged,
     * 0x2000 restarted, 0x80000 checked, 0x100000 selected, 0x4000000 toggled. */
    public boolean flagged;
    public boolean restarted;
    public boolean checked;
    public boolean selected;
    public boolean toggled;

    public PlayerInfo playerInfo;
    /** The action's details message (bit 8 of bitField1 marks it set, per its writers). */
    public ActionDetails details;
    /** A VideoStreamType number. */
    public int videoStreamType;
    /** An ActionEventType number (bit 1 of bitField1 marks it set, per ActionEventSourceConsumer). */
    public int eventType;
    /** A LatencyAdBreakType number (bit 1 of bitField1 marks it set, per AdBreakTypeSetter). */
    public int adBreakType;
    /** The action's flag info (bit 0x20000 of bitField2 marks it set, per FlagCSetter). */
    public FlagInfo flagInfo;

    /** Named request ids (ActionParam name/value pairs); RidSetter appends to it. */
    public ProtobufList params = emptyProtobufList();

    static {
        final ActionEvent instance = new ActionEvent();
        registerDefaultInstance(ActionEvent.class, DEFAULT_INSTANCE = instance);
    }

    private ActionEvent() {
    }

    @Override
    protected ActionEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionEvent newInstance() {
        return new ActionEvent();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ActionEventBuilder();
    }
}
