/*
 * Disconnects from the measurement service after a period of idleness. When executed, it confirms
 * that it is on the task executor's worker thread and that the owner is initialized, and throws
 * IllegalStateException otherwise. If a service is held, it logs at debug level and calls
 * owner.disconnect. With no service held it does nothing.
 */
package unnamed;

final class InactivityDisconnectTask extends ServiceTask {
    final MeasurementServiceClient owner;

    public InactivityDisconnectTask(MeasurementServiceClient owner, MeasurementService2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementServiceClient owner = this.owner;
        TaskExecutor2 taskExecutor = owner.app.taskExecutor;
        AppComponents4.checkComponent(taskExecutor);
        // Throws rather than touching the owner's connection state from any thread other than the
        // worker thread.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        AppComponents4.checkComponent(taskExecutor);
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!owner.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        // A null service means there is no connection to close, so neither the log nor disconnect
        // runs.
        if (owner.service != null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext debugLog = loggers.debugLog;
            debugLog.logger.log(debugLog.level, debugLog.local, debugLog.remote, "Inactivity, disconnecting from the service", null, null, null);
            owner.disconnect();
        }
    }
}
