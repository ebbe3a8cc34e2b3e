package unnamed;

/**
 * Only logs a warning that queued tasks have waited long. It changes no state.
 */
final class QueuedTasksWarningTask extends ServiceTask {
    final ComponentManager owner;

    public QueuedTasksWarningTask(ComponentManager owner, MeasurementService2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ComponentManager owner = this.owner;
        LoggerHolder3 loggers = owner.components.loggers;
        AppComponents4.requireNonNull(loggers);
        LogContext warnLog = loggers.warnLog;
        warnLog.logger.log(warnLog.arg1, warnLog.arg2, warnLog.arg3, "Tasks have been queued for a long time", null, null, null);
    }
}
