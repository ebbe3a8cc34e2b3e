package unnamed;

/**
 * A task that SchedulerTask hands to TaskProcessor.process when an executor runs it. No caller in
 * the tree reads a member of it, so none is declared here.
 */
public class ProcessingTask {
}
