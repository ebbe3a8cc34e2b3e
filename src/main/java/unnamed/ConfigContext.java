package unnamed;

/**
 * A config context message (held by ExtendedConfig as i).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ConfigContext extends FieldlessMessage {
    public static final ConfigContext DEFAULT_INSTANCE;

    static {
        final ConfigContext defaultInstance = new ConfigContext();
        registerDefaultInstance(ConfigContext.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ConfigContext() {
    }

    public static ConfigContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigContext defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ConfigContext newInstance() {
        return new ConfigContext();
    }
}
