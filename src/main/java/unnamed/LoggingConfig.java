package unnamed;


/**
 * The client-event logging settings inside the network config (NetConfig.logging): whether
 * ClientEventLogger logs at all, and how many events it logs at most (0 means no limit).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled, maxEvents. They are plain Java fields, not in the message info,
 * that stay at their defaults (false, 0) until written.
 */
public final class LoggingConfig extends FieldlessMessage {
    public static final LoggingConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public int maxEvents;

    static {
        final LoggingConfig defaultInstance = new LoggingConfig();
        registerDefaultInstance(LoggingConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LoggingConfig() {
    }

    @Override
    protected LoggingConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LoggingConfig newInstance() {
        return new LoggingConfig();
    }
}
