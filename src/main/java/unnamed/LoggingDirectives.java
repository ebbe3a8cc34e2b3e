package unnamed;

/**
 * Written from its callers (LoggingPropertiesConverter, NetworkRequestOptionsImpl): the logging
 * directives message read from the LoggingExtensions.loggingDirectives extension. Its field numbers
 * appear nowhere in the tree, so it is a FieldlessMessage; the fields its callers read are plain Java
 * fields, not on the wire, and stay at their proto defaults.
 */
public final class LoggingDirectives extends FieldlessMessage {
    public static final LoggingDirectives defaultInstance;

    /** Not on the wire: presence bits; callers test 2 (visibility) and 64. */
    public int bitField;
    /** Not on the wire: number unknown. */
    public VisibilityConfig visibility;
    /** Not on the wire: number unknown. */
    public TimingInfo timing;

    static {
        final LoggingDirectives instance = new LoggingDirectives();
        registerDefaultInstance(LoggingDirectives.class, defaultInstance = instance);
    }

    private LoggingDirectives() {
    }

    @Override
    protected LoggingDirectives defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected LoggingDirectives newInstance() {
        return new LoggingDirectives();
    }
}
