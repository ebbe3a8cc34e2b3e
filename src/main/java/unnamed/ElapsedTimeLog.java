package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One usage entry's log value, built by SessionElapsedMapper: the whole seconds elapsed since the
 * entry's time and its usage type. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire.
 */
public final class ElapsedTimeLog extends FieldlessMessage {
    public static final ElapsedTimeLog defaultInstance;

    static {
        final ElapsedTimeLog instance = new ElapsedTimeLog();
        registerDefaultInstance(ElapsedTimeLog.class, defaultInstance = instance);
    }

    /** Presence bits: 1 for c, 2 for d. */
    public int b;
    /** Whole seconds elapsed since the entry's time. Not on the wire: numbers unknown. */
    public int c;
    /** The usage type value. Not on the wire: numbers unknown. */
    public int d;

    private ElapsedTimeLog() {
    }

    @Override
    protected ElapsedTimeLog defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ElapsedTimeLog newInstance() {
        return new ElapsedTimeLog();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ElapsedTimeLogBuilder();
    }
}
