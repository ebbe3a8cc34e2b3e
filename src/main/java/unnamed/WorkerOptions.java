package unnamed;

/**
 * A message field of ServiceConfig (its field x). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class WorkerOptions extends FieldlessMessage {
    public static final WorkerOptions defaultInstance;

    static {
        final WorkerOptions instance = new WorkerOptions();
        registerDefaultInstance(WorkerOptions.class, defaultInstance = instance);
    }

    private WorkerOptions() {
    }

    @Override
    protected WorkerOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected WorkerOptions newInstance() {
        return new WorkerOptions();
    }
}
