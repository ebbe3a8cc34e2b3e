package unnamed;

/**
 * A task built with a priority; DefaultPriorityTask passes 0. No caller reads the priority back,
 * so it is not kept.
 */
public class PriorityTask {
    public PriorityTask(int priority) {
    }
}
