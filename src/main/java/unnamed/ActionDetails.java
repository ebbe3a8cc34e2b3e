package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The details message of a latency action's info (ActionEvent.details): extra values its writers
 * record for the action, such as the elapsed time or the itag of the chosen format.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields (not on the wire: numbers
 * unknown); the presence bits are the ones their writers set.
 */
public final class ActionDetails extends FieldlessMessage {
    public static final ActionDetails DEFAULT_INSTANCE;

    /** Presence bits: 1 itag, 8 navigationType, 64 elapsedMs, 0x8000 level. */
    public int bitField0;

    /** The itag of the format in use. */
    public int itag;
    /** Elapsed time of the action in milliseconds. */
    public int elapsedMs;
    /** A navigation type number. */
    public int navigationType;
    /** The level a vsiss event reports (VsissEvent). */
    public int level;
    /** A flag its writer sets from a "1"/other string. */
    public boolean enabled;

    static {
        final ActionDetails instance = new ActionDetails();
        registerDefaultInstance(ActionDetails.class, DEFAULT_INSTANCE = instance);
    }

    private ActionDetails() {
    }

    @Override
    protected ActionDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionDetails newInstance() {
        return new ActionDetails();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ActionDetailsBuilder();
    }
}
