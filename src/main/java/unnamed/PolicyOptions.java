package unnamed;

/**
 * A message field of ServiceConfig (its field B). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class PolicyOptions extends FieldlessMessage {
    public static final PolicyOptions defaultInstance;

    static {
        final PolicyOptions instance = new PolicyOptions();
        registerDefaultInstance(PolicyOptions.class, defaultInstance = instance);
    }

    private PolicyOptions() {
    }

    @Override
    protected PolicyOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected PolicyOptions newInstance() {
        return new PolicyOptions();
    }
}
