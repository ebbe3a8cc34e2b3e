/*
 * Uncaught-exception handler that logs the throwable to the executor's error log, using the thread
 * name given at construction as the message.
 */
package unnamed;

final class UncaughtExceptionLogger2 implements Thread.UncaughtExceptionHandler {
    private final String threadName;
    final TaskExecutor2 service;

    public UncaughtExceptionLogger2(TaskExecutor2 taskExecutor2, String threadName) {
        this.service = taskExecutor2;
        this.threadName = threadName;
    }

    /**
     * It only logs: the throwable is not rethrown and no other handler is called.
     */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        LoggerHolder3 loggerHolder3 = this.service.components.logger;
        AppComponents4.checkComponent(loggerHolder3);
        LogContext logContext = loggerHolder3.errorLog;
        logContext.logger.log(logContext.level, logContext.local, logContext.remote, this.threadName, throwable, null, null);
    }
}
