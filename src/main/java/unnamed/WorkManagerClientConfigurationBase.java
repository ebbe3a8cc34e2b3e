package unnamed;

/**
 * Every setting is exposed as an OptionalValue.
 */
public abstract class WorkManagerClientConfigurationBase {
    public abstract OptionalValue getDefaultProcessName();

    public abstract OptionalValue getInitializationExceptionHandler();

    public abstract OptionalValue getIsRemoteCancellationPropagationFixEnabled();

    public abstract OptionalValue getJobSchedulerJobIdRange();

    public abstract OptionalValue getMarkingJobsAsImportantWhileForeground();

    public abstract OptionalValue getMaxSchedulerLimit();

    public abstract OptionalValue getMinimumLoggingLevel();

    public abstract OptionalValue getSchedulingExceptionHandler();

    public abstract OptionalValue getWorkerExecutionExceptionHandler();

    /**
     * Called from WorkManagerClientConfiguration.equals on the other config, so any exception
     * thrown here escapes from equals.
     */
    public abstract void validate();
}
