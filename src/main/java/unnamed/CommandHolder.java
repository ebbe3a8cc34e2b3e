package unnamed;

/**
 * One entry of a command container's command list: it carries a command, whose presence readers
 * test with bit 512 of flags. Its field numbers appear nowhere in the tree, so its message info lists
 * no fields: nothing is read from or written to the wire, and callers get the class, its default
 * instance, builder and parser.
 */
public final class CommandHolder extends FieldlessMessage {
    public static final CommandHolder DEFAULT_INSTANCE;

    static {
        final CommandHolder defaultInstance = new CommandHolder();
        registerDefaultInstance(CommandHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 512 marks command as set. Not on the wire: numbers unknown. */
    public int flags;

    /** The carried command; null reads as Command.defaultInstance. Not on the wire: number unknown. */
    public Command command;

    private CommandHolder() {
    }

    @Override
    protected CommandHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CommandHolder newInstance() {
        return new CommandHolder();
    }
}
