package unnamed;

/** Builder of {@link ScheduledTaskState}; all starting state comes from its DEFAULT_INSTANCE. */
public final class ScheduledTaskStateBuilder extends FieldlessMessage.FieldlessBuilder {
    public ScheduledTaskStateBuilder() {
        super(ScheduledTaskState.DEFAULT_INSTANCE);
    }
}
