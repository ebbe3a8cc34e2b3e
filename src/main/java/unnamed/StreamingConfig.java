package unnamed;


/**
 * The streaming-config message (held by PlayerSettingsHolder).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class StreamingConfig extends FieldlessMessage {
    public static final StreamingConfig DEFAULT_INSTANCE;

    static {
        final StreamingConfig defaultInstance = new StreamingConfig();
        registerDefaultInstance(StreamingConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StreamingConfig() {
    }

    public static StreamingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamingConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StreamingConfig newInstance() {
        return new StreamingConfig();
    }
}
