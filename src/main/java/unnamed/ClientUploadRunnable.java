/*
 * Submitted to the measurement service by DelayedClientUploadTask; all it does is log a verbose
 * message that the client upload job finished, using the logger reached through the task's owning
 * service.
 */
package unnamed;

public final class ClientUploadRunnable implements Runnable {
    public final DelayedClientUploadTask task;

    public ClientUploadRunnable(DelayedClientUploadTask delayedClientUploadTask) {
        this.task = delayedClientUploadTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Logger logger = this.task.owner.appComponents.logger;
        AppComponents.checkNotNull(logger);
        LogChannel log = logger.verbose;
        log.logger.log(log.priority, log.forService, log.forClient, "[sgtm] Finished client uploading job from DelayedRunnable.", null, null, null);
    }
}
