package unnamed;


/**
 * The stop-recording (DVR) command a command carries as an extension; its extension number is unknown too, so no extension is declared here.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class StopDvrCommand extends FieldlessMessage {
    public static final StopDvrCommand DEFAULT_INSTANCE;

    static {
        final StopDvrCommand defaultInstance = new StopDvrCommand();
        registerDefaultInstance(StopDvrCommand.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private StopDvrCommand() {
    }

    public static StopDvrCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StopDvrCommand defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected StopDvrCommand newInstance() {
        return new StopDvrCommand();
    }
}
