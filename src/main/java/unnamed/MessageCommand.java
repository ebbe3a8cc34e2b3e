package unnamed;

/**
 * The message command of an error response's extension options: the text it shows.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class MessageCommand extends FieldlessMessage {
    public static final MessageCommand defaultInstance;

    static {
        final MessageCommand instance = new MessageCommand();
        registerDefaultInstance(MessageCommand.class, defaultInstance = instance);
    }

    /** Not on the wire: numbers unknown. */
    public TextContent text;

    private MessageCommand() {
    }

    @Override
    protected MessageCommand defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected MessageCommand newInstance() {
        return new MessageCommand();
    }
}
