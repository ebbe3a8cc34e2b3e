package unnamed;


/**
 * The start-recording (DVR) command a command carries as an extension; its extension number is unknown too, so no extension is declared here.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class StartDvrCommand extends FieldlessMessage {
    public static final StartDvrCommand DEFAULT_INSTANCE;

    static {
        final StartDvrCommand defaultInstance = new StartDvrCommand();
        registerDefaultInstance(StartDvrCommand.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StartDvrCommand() {
    }

    public static StartDvrCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StartDvrCommand defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StartDvrCommand newInstance() {
        return new StartDvrCommand();
    }
}
