package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The ad-client reply of the player state block (StateService.getFooterState): a reference to
 * the ad client.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class FooterStateProto extends FieldlessMessage {
    public static final FooterStateProto DEFAULT_INSTANCE;

    /** Presence bits: 1 sessionRef. Not on the wire. */
    public int presenceBits;
    /** The ad client reference; null when unset. Not on the wire: number unknown. */
    public SessionRefProto sessionRef;

    static {
        final FooterStateProto defaultInstance = new FooterStateProto();
        registerDefaultInstance(FooterStateProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FooterStateProto() {
    }

    @Override
    protected FooterStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FooterStateProto newInstance() {
        return new FooterStateProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new FooterStateBuilder();
    }
}
