package unnamed;

/**
 * A message field of ServiceConfig (its field w). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class QueueOptions extends FieldlessMessage {
    public static final QueueOptions defaultInstance;

    static {
        final QueueOptions instance = new QueueOptions();
        registerDefaultInstance(QueueOptions.class, defaultInstance = instance);
    }

    private QueueOptions() {
    }

    @Override
    protected QueueOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected QueueOptions newInstance() {
        return new QueueOptions();
    }
}
