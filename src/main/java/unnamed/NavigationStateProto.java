package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The live-client reply of the player state block (StateService.getNavigationState): a
 * reference to the live client.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class NavigationStateProto extends FieldlessMessage {
    public static final NavigationStateProto DEFAULT_INSTANCE;

    /** Presence bits: 1 deviceRef. Not on the wire. */
    public int presenceBits;
    /** The live client reference; null when unset. Not on the wire: number unknown. */
    public DeviceRefProto deviceRef;

    static {
        final NavigationStateProto defaultInstance = new NavigationStateProto();
        registerDefaultInstance(NavigationStateProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NavigationStateProto() {
    }

    @Override
    protected NavigationStateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NavigationStateProto newInstance() {
        return new NavigationStateProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new NavigationStateBuilder();
    }
}
