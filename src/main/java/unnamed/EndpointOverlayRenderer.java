package unnamed;

/**
 * The overlay payload EndpointResolver reads a command from, held at oneof case 114177671. Readers
 * test bit 1 of flags for the command. Its field numbers appear nowhere in the tree, so its message
 * info lists no fields: nothing is read from or written to the wire.
 */
public final class EndpointOverlayRenderer extends FieldlessMessage {
    public static final EndpointOverlayRenderer defaultInstance;

    static {
        final EndpointOverlayRenderer instance = new EndpointOverlayRenderer();
        registerDefaultInstance(EndpointOverlayRenderer.class, defaultInstance = instance);
    }

    /** Presence bits; bit 1 marks command as set. Not on the wire: numbers unknown. */
    public int flags;

    /** The carried command; null reads as Command.defaultInstance. Not on the wire: number unknown. */
    public Command command;

    private EndpointOverlayRenderer() {
    }

    @Override
    protected EndpointOverlayRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EndpointOverlayRenderer newInstance() {
        return new EndpointOverlayRenderer();
    }
}
