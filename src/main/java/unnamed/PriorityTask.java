package unnamed;

/**
 * A task built with a priority; DefaultPriorityTask passes 0.
 */
public class PriorityTask {
    public final int priority;

    public PriorityTask(int priority) {
        this.priority = priority;
    }
}
