package unnamed;

/** Builder of {@link ScheduledTaskState}; all starting state comes from its DEFAULT_INSTANCE. */
public final class ScheduledTaskStateBuilder extends FieldlessMessage.FieldlessBuilder {
    public ScheduledTaskStateBuilder() {
        super(ScheduledTaskState.DEFAULT_INSTANCE);
    }

    public ScheduledTaskStateBuilder setTaskType(String value) {
        copyOnWrite();
        ScheduledTaskState state = (ScheduledTaskState) instance;
        state.presenceBits = 1 | state.presenceBits;
        state.taskType = value;
        return this;
    }

    public ScheduledTaskStateBuilder setNextRunTimeMillis(long value) {
        copyOnWrite();
        ScheduledTaskState state = (ScheduledTaskState) instance;
        state.presenceBits |= 2;
        state.nextRunTimeMillis = value;
        return this;
    }

    public ScheduledTaskStateBuilder setRepeatIntervalMillis(long value) {
        copyOnWrite();
        ScheduledTaskState state = (ScheduledTaskState) instance;
        state.presenceBits = 4 | state.presenceBits;
        state.repeatIntervalMillis = value;
        return this;
    }
}
