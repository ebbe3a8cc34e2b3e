package unnamed;

/**
 * A message field of ServiceConfig (its field A). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class TuningOptions extends FieldlessMessage {
    public static final TuningOptions defaultInstance;

    static {
        final TuningOptions instance = new TuningOptions();
        registerDefaultInstance(TuningOptions.class, defaultInstance = instance);
    }

    private TuningOptions() {
    }

    @Override
    protected TuningOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected TuningOptions newInstance() {
        return new TuningOptions();
    }
}
