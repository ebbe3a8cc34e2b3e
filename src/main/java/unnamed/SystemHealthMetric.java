package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The system-health metric message that an EventTransmitter sends inside a system-health event (thermal state changes and the like).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SystemHealthMetric extends FieldlessMessage {
    public static final SystemHealthMetric defaultInstance;

    /** Presence bits of the fields callers set (2: metadata, 0x200000: thermal state change). Not on the wire. */
    public int fieldBits;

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

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SystemHealthMetricBuilder();
    }
}
