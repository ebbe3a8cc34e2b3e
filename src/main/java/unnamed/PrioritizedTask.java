/*
 * Wraps a Runnable or Callable as a FutureTask that a priority queue can order. High-priority
 * tasks come first, and among equal priority the lower index from the shared TaskExecutor2 counter
 * comes first, giving first-in first-out order. Exceptions thrown by the task are logged with the
 * task's description before being stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    private final String description;
    final boolean highPriority;
    private final long index;
    final TaskExecutor2 service;

    public PrioritizedTask(TaskExecutor2 taskExecutor2, Runnable runnable, boolean highPriority, String description) {
        super(runnable, null);
        this.index = TaskExecutor2.nextTaskIndex.getAndIncrement();
        this.service = taskExecutor2;
        this.description = description;
        this.highPriority = highPriority;
        // Index order is the only tie-breaker between equal-priority tasks, so reaching
        // Long.MAX_VALUE is logged as an error.
        if (this.index == Long.MAX_VALUE) {
            AppComponents4 components = taskExecutor2.components;
            AppComponents4.checkComponent(components.logger);
            LogContext logContext = components.logger.errorLog;
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, "Tasks index overflow", null, null, null);
        }
    }

    public PrioritizedTask(TaskExecutor2 taskExecutor2, Callable callable, boolean highPriority) {
        super(callable);
        this.index = TaskExecutor2.nextTaskIndex.getAndIncrement();
        this.service = taskExecutor2;
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            AppComponents4 components = taskExecutor2.components;
            AppComponents4.checkComponent(components.logger);
            LogContext logContext = components.logger.errorLog;
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, "Tasks index overflow", null, null, null);
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        boolean otherHigh = prioritizedTask.highPriority;
        boolean thisHigh = this.highPriority;
        // Example: a high-priority task compared with a normal one returns -1 regardless of index,
        // so it sorts first.
        if (thisHigh != otherHigh) {
            return thisHigh ? -1 : 1;
        }
        long thisIndex = this.index;
        long otherIndex = prioritizedTask.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        // Reached only when both indices are equal; the tie is logged and reported as 0.
        if (thisIndex <= otherIndex) {
            LoggerHolder3 loggerHolder3 = this.service.components.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.secondaryErrorLog;
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, "Two tasks share the same index. index", Long.valueOf(thisIndex), null, null);
            return 0;
        }
        return 1;
    }

    /**
     * FutureTask keeps a failure silent until get() is called; logging it here with the
     * description makes failures visible for tasks that are never awaited.
     */
    @Override
    protected final void setException(Throwable th) {
        LoggerHolder3 loggerHolder3 = this.service.components.logger;
        AppComponents4.checkComponent(loggerHolder3);
        LogContext logContext = loggerHolder3.errorLog;
        logContext.logger.log(logContext.level, logContext.local, logContext.remote, this.description, th, null, null);
        super.setException(th);
    }
}
