package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stored state of one scheduled task: its type (the key its factory answers to), the time of its
 * next run and its repeat interval, both in milliseconds. Its field numbers appear nowhere in the
 * tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class ScheduledTaskState extends FieldlessMessage {
    public static final ScheduledTaskState DEFAULT_INSTANCE;

    static {
        final ScheduledTaskState defaultInstance = new ScheduledTaskState();
        registerDefaultInstance(ScheduledTaskState.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Set bits: 1 taskType, 2 nextRunTimeMillis, 4 repeatIntervalMillis. */
    public int presenceBits;
    /** The task type, matched against the factories' getTaskType. Not on the wire: numbers unknown. */
    public String taskType = "";
    /** When the task runs next, in milliseconds. Not on the wire: numbers unknown. */
    public long nextRunTimeMillis;
    /** The interval between runs, in milliseconds. Not on the wire: numbers unknown. */
    public long repeatIntervalMillis;

    private ScheduledTaskState() {
    }

    public static ScheduledTaskState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ScheduledTaskState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ScheduledTaskState newInstance() {
        return new ScheduledTaskState();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ScheduledTaskStateBuilder();
    }
}
