package unnamed;

/**
 * The button payload EndpointResolver reads a command from, held at oneof case 84996305 (not the
 * ButtonRenderer of case 47244396). Readers test bit 1 of flags for the command. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire.
 */
public final class EndpointButtonRenderer extends FieldlessMessage {
    public static final EndpointButtonRenderer defaultInstance;

    static {
        final EndpointButtonRenderer instance = new EndpointButtonRenderer();
        registerDefaultInstance(EndpointButtonRenderer.class, defaultInstance = instance);
    }

    /** Presence bits; bit 1 marks command as set. Not on the wire: numbers unknown. */
    public int flags;

    /** The carried command; null reads as Command.defaultInstance. Not on the wire: number unknown. */
    public Command command;

    private EndpointButtonRenderer() {
    }

    @Override
    protected EndpointButtonRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected EndpointButtonRenderer newInstance() {
        return new EndpointButtonRenderer();
    }
}
