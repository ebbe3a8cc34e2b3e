package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A weak reference to the live client of the player state block, held by NavigationStateProto.
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info.
 */
public final class DeviceRefProto extends FieldlessMessage {
    public static final DeviceRefProto DEFAULT_INSTANCE;

    /** Presence bits: 1 weakRef. Not on the wire. */
    public int presenceBits;
    /** The weak reference string of the client's native handle. Not on the wire: number unknown. */
    public String weakRef = "";

    static {
        final DeviceRefProto defaultInstance = new DeviceRefProto();
        registerDefaultInstance(DeviceRefProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private DeviceRefProto() {
    }

    @Override
    protected DeviceRefProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DeviceRefProto newInstance() {
        return new DeviceRefProto();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new DeviceRefBuilder();
    }
}
