package unnamed;

/**
 * Processes one task; SchedulerTask calls process from the executor it was handed to.
 */
public interface TaskProcessor {
    void process(ProcessingTask task);
}
