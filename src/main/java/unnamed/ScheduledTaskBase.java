package unnamed;

/**
 * A task run by the persisted task scheduler, built by its factory from its stored
 * {@link ScheduledTaskState}. Subclasses do their work in {@link #execute()}.
 */
public abstract class ScheduledTaskBase {
    /** The stored state this task was built from. */
    public final ScheduledTaskState state;

    protected ScheduledTaskBase(ScheduledTaskState state) {
        this.state = state;
    }

    /** Does the task's work. */
    public abstract void execute();
}
