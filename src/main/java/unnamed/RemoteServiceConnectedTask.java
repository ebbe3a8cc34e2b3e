/*
 * Installs a newly connected service in the client and cancels any pending reconnect scheduler.
 * Under the listener's lock it clears the connecting flag and checks the worker thread and
 * initialization. Only when no service is held yet does it store the connection, drain the queue
 * and finish connecting. After the lock is released it shuts down manager.executor, the one-thread
 * scheduler that ServiceConnectionFailedTask creates for retries, and clears the field.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

final class RemoteServiceConnectedTask implements Runnable {
    final MeasurementService connection;
    final ServiceConnectionListener listener;

    public RemoteServiceConnectedTask(ServiceConnectionListener listener, MeasurementService connection) {
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MeasurementServiceClient manager;
        // Locking the listener keeps the connecting flag and the service assignment consistent
        // with ServiceConnectedTask, which locks the same object.
        synchronized (this.listener) {
            this.listener.connecting = false;
            manager = this.listener.manager;
            TaskExecutor2 taskExecutor = manager.app.taskExecutor;
            AppComponents4.checkComponent(taskExecutor);
            if (Thread.currentThread() != taskExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!manager.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            // A connection that arrives while one is already held is ignored: the log line, the
            // assignment, drainQueue and finishConnecting are all skipped.
            if (manager.service == null) {
                LoggerHolder3 loggers = manager.app.logger;
                AppComponents4.checkComponent(loggers);
                LogContext infoLog = loggers.infoLog;
                infoLog.logger.log(infoLog.level, infoLog.local, infoLog.remote, "Connected to remote service", null, null, null);
                MeasurementService connection = this.connection;
                AppComponents4.checkComponent(taskExecutor);
                if (Thread.currentThread() != taskExecutor.workerThread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                manager.service = connection;
                manager.drainQueue();
                manager.finishConnecting();
            }
        }
        // Runs even when the connection was ignored. shutdownNow stops a ScheduledReconnectRunner
        // that is still waiting out its delay, and clearing the field lets a later failure create
        // a fresh scheduler.
        ScheduledExecutorService executor = manager.executor;
        if (executor != null) {
            executor.shutdownNow();
            manager.executor = null;
        }
    }
}
