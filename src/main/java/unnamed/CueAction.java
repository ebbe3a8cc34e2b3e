package unnamed;

/**
 * One action of a server cue range (ServerCueRange's start and end cues), dispatched to the
 * CueHandler mapped to its type. A oneof: type holds the set case (0 when none) and value the
 * content; readers take case 1 as a Command (ConfigCueHandler) and case 4 as a speed payload
 * (SpeedCueHandler).
 * Not on the wire: the payload types are not all known, so its message info lists no fields;
 * type and value are plain Java fields, not in the message info.
 */
public final class CueAction extends FieldlessMessage {
    public static final CueAction DEFAULT_INSTANCE;

    /** The set case of the oneof, 0 when none. Not on the wire. */
    public int type = 0;
    /** The content of the set case. Not on the wire. */
    public Object value;

    static {
        final CueAction defaultInstance = new CueAction();
        registerDefaultInstance(CueAction.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private CueAction() {
    }

    @Override
    protected CueAction defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CueAction newInstance() {
        return new CueAction();
    }
}
