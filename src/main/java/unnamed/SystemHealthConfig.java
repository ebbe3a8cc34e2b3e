package unnamed;

/**
 * The system-health config message: the app config's section that turns the system-health transmitters and trackers on (EventTransmitter.applyConfig, EventTrackerLifecycle.setConfig).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SystemHealthConfig extends FieldlessMessage {
    public static final SystemHealthConfig defaultInstance;

    static {
        final SystemHealthConfig instance = new SystemHealthConfig();
        registerDefaultInstance(SystemHealthConfig.class, defaultInstance = instance);
    }

    private SystemHealthConfig() {
    }

    @Override
    protected SystemHealthConfig defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SystemHealthConfig newInstance() {
        return new SystemHealthConfig();
    }
}
