/*
 * When its delay elapses, this task logs that a client upload is starting and submits a
 * ClientUploadRunnable to the measurement service, which logs the finish. The owning SgtmService
 * supplies both the logger and the measurement service.
 */
package unnamed;

final class DelayedClientUploadTask extends ServiceTask {
    final SgtmService owner;

    public DelayedClientUploadTask(SgtmService sgtmService, ComponentHost componentHost) {
        super(componentHost);
        this.owner = sgtmService;
    }

    @Override
    public final void execute() {
        SgtmService sgtmService = this.owner;
        Logger logger = sgtmService.appComponents.logger;
        AppComponents.checkNotNull(logger);
        LogChannel log = logger.verbose;
        log.logger.log(log.priority, log.forService, log.forClient, "[sgtm] Starting client upload from DelayedRunnable", null, null, null);
        MeasurementService measurementService = sgtmService.appComponents.measurementService;
        AppComponents.checkComponent(measurementService);
        // The runnable receives this task rather than the service and reaches the logger through
        // its owner field.
        measurementService.submit(new ClientUploadRunnable(this));
    }
}
