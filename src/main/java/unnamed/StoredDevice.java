package unnamed;

/**
 * One cast device kept in the device store, keyed there by screen id. Not on the wire (numbers
 * unknown): its field numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class StoredDevice extends FieldlessMessage {
    public static final StoredDevice DEFAULT;

    /** When the device was last seen; null when never set. */
    public LastSeenInfo lastSeen;

    static {
        final StoredDevice instance = new StoredDevice();
        registerDefaultInstance(StoredDevice.class, DEFAULT = instance);
    }

    private StoredDevice() {
    }

    @Override
    protected StoredDevice defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected StoredDevice newInstance() {
        return new StoredDevice();
    }
}
