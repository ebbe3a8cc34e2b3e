package unnamed;


/**
 * The client error-logging settings of the app settings: whether logging is on, the sampling rate and
 * verbosity, each with a presence bit (1 = loggingEnabled, 2 = samplingRate, 8 = verbose). Not on the
 * wire: numbers unknown; the fields below are plain Java fields, outside the message info.
 */
public final class ErrorLoggingConfig extends FieldlessMessage {
    public static final ErrorLoggingConfig defaultInstance;

    static {
        final ErrorLoggingConfig instance = new ErrorLoggingConfig();
        registerDefaultInstance(ErrorLoggingConfig.class, defaultInstance = instance);
    }

    /** Which fields are set (see the class comment). */
    public int presenceBits;
    public boolean loggingEnabled;
    public int samplingRate;
    public boolean verbose;

    private ErrorLoggingConfig() {
    }

    @Override
    protected ErrorLoggingConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ErrorLoggingConfig newInstance() {
        return new ErrorLoggingConfig();
    }
}
