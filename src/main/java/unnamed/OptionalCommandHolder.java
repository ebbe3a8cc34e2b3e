package unnamed;

/**
 * A message read for the command it carries, held at oneof case 111631903 (EndpointResolver's
 * menu payload, CommandCollector's second holder kind). Readers test bit 1 of flags for the
 * command. Its field numbers appear nowhere in the tree, so its message info lists no fields:
 * nothing is read from or written to the wire.
 */
public final class OptionalCommandHolder extends FieldlessMessage {
    public static final OptionalCommandHolder defaultInstance;

    static {
        final OptionalCommandHolder instance = new OptionalCommandHolder();
        registerDefaultInstance(OptionalCommandHolder.class, defaultInstance = instance);
    }

    /** Presence bits; bit 1 marks command as set. Not on the wire: numbers unknown. */
    public int flags;

    /** The carried command; null reads as Command.defaultInstance. Not on the wire: number unknown. */
    public Command command;

    private OptionalCommandHolder() {
    }

    @Override
    protected OptionalCommandHolder defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected OptionalCommandHolder newInstance() {
        return new OptionalCommandHolder();
    }
}
