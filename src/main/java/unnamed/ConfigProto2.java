package unnamed;

/**
 * The config message parsed from bytes by ConfigProto2Parser. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire (a
 * parsed value keeps its bytes as unknown fields).
 */
public final class ConfigProto2 extends FieldlessMessage {
    public static final ConfigProto2 defaultInstance;

    static {
        final ConfigProto2 instance = new ConfigProto2();
        registerDefaultInstance(ConfigProto2.class, defaultInstance = instance);
    }

    private ConfigProto2() {
    }

    @Override
    protected ConfigProto2 defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ConfigProto2 newInstance() {
        return new ConfigProto2();
    }
}
