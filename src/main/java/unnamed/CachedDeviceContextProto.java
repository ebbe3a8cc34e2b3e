package unnamed;

/**
 * The cached device context that DeviceContextMigrator parses from the legacy
 * DeviceContextCache.KEY_PROTO preference into DeviceContextProto.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance and parser.
 */
public final class CachedDeviceContextProto extends FieldlessMessage {
    public static final CachedDeviceContextProto defaultInstance;

    static {
        final CachedDeviceContextProto message = new CachedDeviceContextProto();
        registerDefaultInstance(CachedDeviceContextProto.class, defaultInstance = message);
    }

    private CachedDeviceContextProto() {
    }

    @Override
    protected CachedDeviceContextProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CachedDeviceContextProto newInstance() {
        return new CachedDeviceContextProto();
    }
}
