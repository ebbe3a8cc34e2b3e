package unnamed;

/**
 * The remote-signal section of the client config (ClientConfig.remoteSignalConfig): whether remote signals
 * are loaded at all, whether they are refreshed, and the refresh interval in minutes (TimedRefreshFactory;
 * zero or less means the 60-minute fallback). ConditionalFutureFunction starts a load only when both flags
 * are set.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled, refreshEnabled, refreshIntervalMinutes. They are plain Java fields,
 * not in the message info, that stay at their defaults (false, false, 0).
 */
public final class RemoteSignalConfig extends FieldlessMessage {
    public static final RemoteSignalConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public boolean refreshEnabled;
    /** Not on the wire: number unknown. */
    public int refreshIntervalMinutes;

    static {
        final RemoteSignalConfig instance = new RemoteSignalConfig();
        registerDefaultInstance(RemoteSignalConfig.class, DEFAULT_INSTANCE = instance);
    }

    private RemoteSignalConfig() {
    }

    @Override
    protected RemoteSignalConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RemoteSignalConfig newInstance() {
        return new RemoteSignalConfig();
    }
}
