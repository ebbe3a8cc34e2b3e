package unnamed;

/**
 * The state update a notification-thread event carries (ThreadSummary.getThreadStateUpdate). Its
 * field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class ThreadStateUpdate extends FieldlessMessage {
    public static final ThreadStateUpdate DEFAULT_INSTANCE;

    static {
        ThreadStateUpdate defaultInstance = new ThreadStateUpdate();
        registerDefaultInstance(ThreadStateUpdate.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ThreadStateUpdate() {
    }

    @Override
    protected ThreadStateUpdate defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ThreadStateUpdate newInstance() {
        return new ThreadStateUpdate();
    }
}
