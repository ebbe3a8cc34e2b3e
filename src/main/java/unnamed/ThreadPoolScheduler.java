package unnamed;

/** Runs a task on the executor that serves the given feature (LOGGING_SERIAL runs tasks one at a time). */
public interface ThreadPoolScheduler {
    void execute(ArbiterFeature feat, Runnable task);
}
