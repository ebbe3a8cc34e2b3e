/*
 * Installs a newly bound service in the client. Under the listener's lock it clears the connecting
 * flag, requires the worker thread and an initialized owner, and returns if a service is already
 * held. Otherwise it logs at debug level, stores the connection, drains the queue and calls
 * finishConnecting. Unlike RemoteServiceConnectedTask, it leaves manager.executor alone.
 */
package unnamed;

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
            // Cleared before any check, so the flag is reset even when a check below throws or the
            // connection is ignored.
            this.listener.connecting = false;
            MeasurementServiceClient manager = this.listener.manager;
            TaskExecutor2 taskExecutor = manager.app.taskExecutor;
            AppComponents4.checkComponent(taskExecutor);
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!manager.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            // An existing connection takes precedence, and the new one is dropped without logging.
            if (manager.service != null) {
                return;
            }
            LoggerHolder3 loggers = manager.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext debugLog = loggers.debugLog;
            debugLog.logger.log(debugLog.level, debugLog.local, debugLog.remote, "Connected to service", null, null, null);
            MeasurementService connection = this.connection;
            AppComponents4.checkComponent(taskExecutor);
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            // Stored before drainQueue and finishConnecting run, so the send tasks in this package
            // that read owner.service afterward see the connection.
            manager.service = connection;
            manager.drainQueue();
            manager.finishConnecting();
        }
    }
}
