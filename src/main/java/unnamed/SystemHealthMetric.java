package unnamed;

/**
 * The system-health metric message that an EventTransmitter sends inside a system-health event (thermal state changes and the like).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SystemHealthMetric extends FieldlessMessage {
    public static final SystemHealthMetric defaultInstance;

    static {
        final SystemHealthMetric instance = new SystemHealthMetric();
        registerDefaultInstance(SystemHealthMetric.class, defaultInstance = instance);
    }

    private SystemHealthMetric() {
    }

    @Override
    protected SystemHealthMetric defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SystemHealthMetric newInstance() {
        return new SystemHealthMetric();
    }
}
