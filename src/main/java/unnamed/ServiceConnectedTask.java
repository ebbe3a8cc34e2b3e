package unnamed;

/**
 * Installs a newly connected local service on the worker thread while holding the listener's lock.
 */
final class ServiceConnectedTask implements Runnable {
    final MeasurementService connection;
    final ServiceConnectionListener listener;

    public ServiceConnectedTask(ServiceConnectionListener listener, MeasurementService connection) {
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (this.listener) {
            // Cleared before the checks, so it is false even when a check throws or a service is
            // already bound.
            this.listener.connecting = false;
            ComponentManager manager = this.listener.manager;
            TaskExecutor2 taskExecutor = manager.components.taskExecutor;
            AppComponents4.requireNonNull(taskExecutor);
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!manager.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            // A service that is already bound is kept, and this connection is ignored.
            if (manager.service != null) {
                return;
            }
            LoggerHolder3 loggers = manager.components.loggers;
            AppComponents4.requireNonNull(loggers);
            LogContext debugLog = loggers.debugLog;
            debugLog.logger.log(debugLog.arg1, debugLog.arg2, debugLog.arg3, "Connected to service", null, null, null);
            MeasurementService connection = this.connection;
            AppComponents4.requireNonNull(taskExecutor);
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            // The service is set before drainQueue because queued send tasks read owner.service
            // and give up when it is null.
            manager.service = connection;
            manager.drainQueue();
            manager.finishConnecting();
        }
    }
}
