package unnamed;

/**
 * A message field of ServiceConfig (its field l). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class SchedulerOptions extends FieldlessMessage {
    public static final SchedulerOptions defaultInstance;

    static {
        final SchedulerOptions instance = new SchedulerOptions();
        registerDefaultInstance(SchedulerOptions.class, defaultInstance = instance);
    }

    private SchedulerOptions() {
    }

    @Override
    protected SchedulerOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SchedulerOptions newInstance() {
        return new SchedulerOptions();
    }
}
