package unnamed;


/**
 * The network part of the client config (ClientConfig.networkConfig); ClientEventLogger reads its
 * logging settings from it.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): logging. It is a plain Java field, not in the message info, that stays
 * at its default, null, so readers fall back to LoggingConfig.DEFAULT_INSTANCE.
 */
public final class NetConfig extends FieldlessMessage {
    public static final NetConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public LoggingConfig logging;

    static {
        final NetConfig defaultInstance = new NetConfig();
        registerDefaultInstance(NetConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private NetConfig() {
    }

    @Override
    protected NetConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected NetConfig newInstance() {
        return new NetConfig();
    }
}
