package unnamed;

/**
 * A message field of ServiceConfig (its field o). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class QuotaOptions extends FieldlessMessage {
    public static final QuotaOptions defaultInstance;

    static {
        final QuotaOptions instance = new QuotaOptions();
        registerDefaultInstance(QuotaOptions.class, defaultInstance = instance);
    }

    private QuotaOptions() {
    }

    @Override
    protected QuotaOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected QuotaOptions newInstance() {
        return new QuotaOptions();
    }
}
