package unnamed;

/**
 * The client-extensions section of the client config (ClientConfig.clientExtensions): the event-logging
 * config and presence bits (EnabledExtensionsPredicate keeps only extensions with bit 1 set).
 * Not on the wire (numbers unknown): presenceBits, eventLoggingConfig, latencyConfig. They are plain Java fields, not in
 * the message info, that stay at their defaults, so readers fall back to the default instances.
 */
public final class ClientExtensions extends FieldlessMessage {
    public static final ClientExtensions DEFAULT_INSTANCE;

    /** Which fields are set (see the class comment). */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public EventLoggingConfig eventLoggingConfig;
    /** Not on the wire: number unknown. */
    public LatencyConfig latencyConfig;

    static {
        final ClientExtensions defaultInstance = new ClientExtensions();
        registerDefaultInstance(ClientExtensions.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientExtensions() {
    }

    @Override
    protected ClientExtensions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientExtensions newInstance() {
        return new ClientExtensions();
    }
}
