package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The stored list of device ids the TV sign-in flow has already handled; AddDeviceFunction appends
 * to it and LoungeDeviceCallback reads it.
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields; deviceIds is a plain Java field, not in the message info, and nothing is
 * read from or written to the wire for it.
 */
public final class KnownDevices extends FieldlessMessage {
    public static final KnownDevices DEFAULT_INSTANCE;

    /** The stored device ids (String). Not on the wire: number unknown. */
    public ProtobufList deviceIds = emptyProtobufList();

    static {
        final KnownDevices defaultInstance = new KnownDevices();
        registerDefaultInstance(KnownDevices.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private KnownDevices() {
    }

    @Override
    protected KnownDevices defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected KnownDevices newInstance() {
        return new KnownDevices();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new KnownDevicesBuilder();
    }

    /** Appends the id; KnownDevicesBuilder.addDeviceIds calls it on its own copy. */
    void addDeviceIds(String value) {
        value.getClass();
        final ProtobufList list = deviceIds;
        // When the list is not modifiable, it is copied with mutableCopy before the add.
        if (!list.isModifiable()) {
            deviceIds = GeneratedMessageLite.mutableCopy(list);
        }
        // Appends unconditionally, so an id already present is added again.
        deviceIds.add(value);
    }
}
