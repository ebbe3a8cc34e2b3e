package unnamed;

import com.google.protobuf.Internal;

/**
 * The ANDROID_INTENT_EVENT record that IntentEventLogger sends for an intent: its target component,
 * action, data and flags, its extras, what the extras filter did and why the target was classified
 * so. A ClientLogEvent carries it as payload case 488. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields. Not on the wire (numbers unknown): all fields below.
 */
public final class IntentEvent extends FieldlessMessage<IntentEvent, IntentEventBuilder> {
    public static final IntentEvent DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 component, 2 action, 4 flags, 8 filterInfo, 16 selfTargeted, 32 dataString,
     * 64 tracked, 128 reasons, 256 callerClass.
     */
    public int bitField0;
    public ComponentProto component;
    public String action = "";
    public String dataString = "";
    /** The intent's flags (Intent.getFlags()). */
    public int flags;
    /** The ExtraValue of each extra, in the order they were added. */
    public Internal.ProtobufList extras = emptyProtobufList();
    public FilterInfo filterInfo;
    /** Set when the intent was aimed at a class of this app by that class. */
    public boolean selfTargeted;
    public ReasonList reasons;
    /** Set when the intent was logged as it was sent (logIntent), with a GIBB_ID extra added. */
    public boolean tracked;
    /** The canonical name of the class that sent the intent. */
    public String callerClass = "";

    static {
        final IntentEvent instance = new IntentEvent();
        registerDefaultInstance(IntentEvent.class, DEFAULT_INSTANCE = instance);
    }

    private IntentEvent() {
    }

    @Override
    protected IntentEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected IntentEvent newInstance() {
        return new IntentEvent();
    }

    @Override
    protected IntentEventBuilder newBuilder() {
        return new IntentEventBuilder();
    }
}
