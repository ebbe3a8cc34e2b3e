package unnamed;

/**
 * The analytics section of the client config (ClientConfig.analyticsConfig): whether
 * AnalyticsInitializer turns analytics collection on.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): enabled. It is a plain Java field, not in the message info; it starts
 * false.
 */
public final class AnalyticsConfig extends FieldlessMessage {
    public static final AnalyticsConfig defaultInstance;

    /** Not on the wire: number unknown. */
    public boolean enabled;

    static {
        final AnalyticsConfig instance = new AnalyticsConfig();
        registerDefaultInstance(AnalyticsConfig.class, defaultInstance = instance);
    }

    private AnalyticsConfig() {
    }

    @Override
    protected AnalyticsConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AnalyticsConfig newInstance() {
        return new AnalyticsConfig();
    }
}
