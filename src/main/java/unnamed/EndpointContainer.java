package unnamed;

/**
 * The message EndpointResolver resolves its four endpoints from: three renderer wrappers and three
 * explicit commands, with presence bits in flags (2 secondaryCommand, 8 tertiaryCommand, 0x20
 * quaternaryCommand). Its field numbers appear nowhere in the tree, so its message info lists no
 * fields: nothing is read from or written to the wire.
 */
public final class EndpointContainer extends FieldlessMessage {
    public static final EndpointContainer defaultInstance;

    static {
        final EndpointContainer instance = new EndpointContainer();
        registerDefaultInstance(EndpointContainer.class, defaultInstance = instance);
    }

    /** Presence bits. Not on the wire: numbers unknown. */
    public int flags;

    /** Renderer wrappers; null reads as RendererWrapper.defaultInstance. Not on the wire. */
    public RendererWrapper primaryRenderer;
    public RendererWrapper tertiaryRenderer;
    public RendererWrapper quaternaryRenderer;

    /** Explicit commands; null reads as Command.defaultInstance. Not on the wire. */
    public Command secondaryCommand;
    public Command tertiaryCommand;
    public Command quaternaryCommand;

    private EndpointContainer() {
    }

    @Override
    protected EndpointContainer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EndpointContainer newInstance() {
        return new EndpointContainer();
    }
}
