package unnamed;

/**
 * The config message of a NamedRequest (its field 3, e). Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 */
public final class ConfigPayload extends FieldlessMessage {
    public static final ConfigPayload DEFAULT_INSTANCE;

    static {
        final ConfigPayload defaultInstance = new ConfigPayload();
        registerDefaultInstance(ConfigPayload.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigPayload() {
    }

    @Override
    protected ConfigPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigPayload newInstance() {
        return new ConfigPayload();
    }
}
