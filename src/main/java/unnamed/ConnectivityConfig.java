package unnamed;

/**
 * The connectivity section of the client config (ClientConfigSection.connectivity): bit 1 of flags marks
 * the stored connectivity-check options as set (ConnectivityCheckConfigFactory).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): flags, options. They are plain Java fields, not in the message info,
 * that stay at their defaults, so readers fall back to the default instances.
 */
public final class ConnectivityConfig extends FieldlessMessage {
    public static final ConnectivityConfig DEFAULT;

    /** Which fields are set (see the class comment). */
    public int flags;
    /** Not on the wire: number unknown. */
    public Options2 options;

    static {
        final ConnectivityConfig defaultInstance = new ConnectivityConfig();
        registerDefaultInstance(ConnectivityConfig.class, DEFAULT = defaultInstance);
    }

    private ConnectivityConfig() {
    }

    @Override
    protected ConnectivityConfig defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected ConnectivityConfig newInstance() {
        return new ConnectivityConfig();
    }
}
