package unnamed;

/**
 * A message field of ServiceConfig (its field n). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class LimitsOptions extends FieldlessMessage {
    public static final LimitsOptions defaultInstance;

    static {
        final LimitsOptions instance = new LimitsOptions();
        registerDefaultInstance(LimitsOptions.class, defaultInstance = instance);
    }

    private LimitsOptions() {
    }

    @Override
    protected LimitsOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected LimitsOptions newInstance() {
        return new LimitsOptions();
    }
}
