/*
 * Logs a warning that tasks have been queued for a long time. execute does nothing else and
 * changes no owner state.
 */
package unnamed;

final class QueuedTasksWarningTask extends ServiceTask {
    /**
     * Used only to reach the app's logger.
     */
    final MeasurementServiceClient owner;

    public QueuedTasksWarningTask(MeasurementServiceClient owner, MeasurementService2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementServiceClient owner = this.owner;
        LoggerHolder3 loggers = owner.app.logger;
        AppComponents4.checkComponent(loggers);
        LogContext warnLog = loggers.warnLog;
        warnLog.logger.log(warnLog.level, warnLog.local, warnLog.remote, "Tasks have been queued for a long time", null, null, null);
    }
}
