package unnamed;

/**
 * The extension message of an offline client action (ClientAction.extension). Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written
 * to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): priority, a plain Java field; the orchestration queue runs
 * actions of lower priority first.
 */
public final class ActionExtension extends FieldlessMessage {
    public static final ActionExtension DEFAULT_INSTANCE;

    static {
        final ActionExtension defaultInstance = new ActionExtension();
        registerDefaultInstance(ActionExtension.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Not on the wire: number unknown. */
    public int priority;

    private ActionExtension() {
    }

    @Override
    protected ActionExtension defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ActionExtension newInstance() {
        return new ActionExtension();
    }
}
