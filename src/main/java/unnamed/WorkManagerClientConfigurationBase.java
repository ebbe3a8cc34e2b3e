/*
 * An abstract contract for the client configuration: nine getters, each returning a Guava Optional
 * for one setting, plus a validate hook. WorkManagerClientConfiguration's equals compares against
 * any subclass through these getters and calls validate on it.
 */
package unnamed;

import com.google.common.base.Optional;

public abstract class WorkManagerClientConfigurationBase {
    public abstract Optional getDefaultProcessName();

    public abstract Optional getInitializationExceptionHandler();

    public abstract Optional getIsRemoteCancellationPropagationFixEnabled();

    public abstract Optional getJobSchedulerJobIdRange();

    public abstract Optional getMarkingJobsAsImportantWhileForeground();

    public abstract Optional getMaxSchedulerLimit();

    public abstract Optional getMinimumLoggingLevel();

    public abstract Optional getSchedulingExceptionHandler();

    public abstract Optional getWorkerExecutionExceptionHandler();

    public abstract void validate();
}
