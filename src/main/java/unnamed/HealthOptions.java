package unnamed;

/**
 * A message field of ServiceConfig (its field z). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class HealthOptions extends FieldlessMessage {
    public static final HealthOptions defaultInstance;

    static {
        final HealthOptions instance = new HealthOptions();
        registerDefaultInstance(HealthOptions.class, defaultInstance = instance);
    }

    private HealthOptions() {
    }

    @Override
    protected HealthOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected HealthOptions newInstance() {
        return new HealthOptions();
    }
}
