package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The timing reply of the player state block (StateService.getSearchState): the player's start
 * and, when known, end time.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class TimingProto2 extends FieldlessMessage {
    public static final TimingProto2 DEFAULT_INSTANCE;

    /** Presence bits: 1 start, 2 end. Not on the wire. */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public long start;
    /** Not on the wire: number unknown. Unset (presence bit 2 clear) when the player has no end. */
    public long end;

    static {
        final TimingProto2 defaultInstance = new TimingProto2();
        registerDefaultInstance(TimingProto2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TimingProto2() {
    }

    @Override
    protected TimingProto2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TimingProto2 newInstance() {
        return new TimingProto2();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new TimingBuilder2();
    }
}
