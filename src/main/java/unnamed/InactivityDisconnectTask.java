package unnamed;

/**
 * Runs after a period of inactivity. It drops the connection, but only when a service is currently
 * bound.
 */
final class InactivityDisconnectTask extends ServiceTask {
    final ComponentManager owner;

    public InactivityDisconnectTask(ComponentManager owner, MeasurementService2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ComponentManager owner = this.owner;
        TaskExecutor2 taskExecutor = owner.components.taskExecutor;
        AppComponents4.requireNonNull(taskExecutor);
        // Must run on the executor's worker thread after the owner is initialized. Breaking either
        // rule throws IllegalStateException.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        AppComponents4.requireNonNull(taskExecutor);
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!owner.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        // With no service bound there is nothing to disconnect, so the task does nothing.
        if (owner.service != null) {
            LoggerHolder3 loggers = owner.components.loggers;
            AppComponents4.requireNonNull(loggers);
            LogContext debugLog = loggers.debugLog;
            debugLog.logger.log(debugLog.arg1, debugLog.arg2, debugLog.arg3, "Inactivity, disconnecting from the service", null, null, null);
            owner.disconnect();
        }
    }
}
