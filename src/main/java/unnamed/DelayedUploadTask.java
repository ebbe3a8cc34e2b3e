/*
 * When run, this task prepares the owning Receiver, logs that the upload is starting, and then
 * calls the receiver's uploader.
 */
package unnamed;

public final class DelayedUploadTask extends ServiceTask {
    final Receiver owner;

    public DelayedUploadTask(Receiver receiver, ComponentHost componentHost) {
        super(componentHost);
        this.owner = receiver;
    }

    @Override
    public final void execute() {
        Receiver receiver = this.owner;
        // Runs before the log and the upload, so whatever prepare sets up is already in place when
        // upload() is called.
        receiver.prepare();
        Logger logger = receiver.appComponents.logger;
        AppComponents.checkNotNull(logger);
        LogChannel log = logger.verbose;
        log.logger.log(log.priority, log.forService, log.forClient, "Starting upload from DelayedRunnable", null, null, null);
        receiver.uploader.upload();
    }
}
