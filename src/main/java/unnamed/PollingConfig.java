package unnamed;

/**
 * The polling config of the client config's context config (ContextConfig.pollingConfig); the
 * delayed-event store runs only when it is enabled. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 * Not on the wire (number unknown): enabled.
 */
public final class PollingConfig extends FieldlessMessage {
    public static final PollingConfig defaultInstance;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final PollingConfig instance = new PollingConfig();
        registerDefaultInstance(PollingConfig.class, defaultInstance = instance);
    }

    private PollingConfig() {
    }

    @Override
    protected PollingConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PollingConfig newInstance() {
        return new PollingConfig();
    }
}
