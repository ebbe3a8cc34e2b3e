package unnamed;


/**
 * A sub-message of the client-config record, held at field 53083001 of ClientConfigRecord.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConfigDetails extends FieldlessMessage {
    public static final ConfigDetails DEFAULT_INSTANCE;

    static {
        final ConfigDetails defaultInstance = new ConfigDetails();
        registerDefaultInstance(ConfigDetails.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigDetails() {
    }

    public static ConfigDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigDetails newInstance() {
        return new ConfigDetails();
    }
}
