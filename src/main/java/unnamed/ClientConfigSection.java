package unnamed;

/**
 * A section of the client config (ClientConfig.config): the connectivity config and presence bits
 * (HasSamplingConfigPredicate tests bit 64).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): presenceBits, connectivity. They are plain Java fields, not in the
 * message info, that stay at their defaults, so readers fall back to the default instances.
 */
public final class ClientConfigSection extends FieldlessMessage {
    public static final ClientConfigSection DEFAULT_INSTANCE;

    /** Which fields are set (see the class comment). */
    public int presenceBits;
    /** Not on the wire: number unknown. */
    public ConnectivityConfig connectivity;

    static {
        final ClientConfigSection defaultInstance = new ClientConfigSection();
        registerDefaultInstance(ClientConfigSection.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientConfigSection() {
    }

    @Override
    protected ClientConfigSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ClientConfigSection newInstance() {
        return new ClientConfigSection();
    }
}
