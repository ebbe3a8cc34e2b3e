package unnamed;

/**
 * The content command of an error response's extension options: the text it shows.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ContentCommand extends FieldlessMessage {
    public static final ContentCommand defaultInstance;

    static {
        final ContentCommand instance = new ContentCommand();
        registerDefaultInstance(ContentCommand.class, defaultInstance = instance);
    }

    /** Not on the wire: numbers unknown. */
    public TextContent text;

    private ContentCommand() {
    }

    @Override
    protected ContentCommand defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ContentCommand newInstance() {
        return new ContentCommand();
    }
}
