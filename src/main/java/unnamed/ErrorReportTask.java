/*
 * Carries one error and its load request to the main handler, where run passes the error and the
 * request's listener to the core's reporter.
 */
package unnamed;

public final class ErrorReportTask implements Runnable {

    public final PlayerCore core;
    public final VideoLoadRequest request;
    public final PlaybackError error;

    public ErrorReportTask(PlayerCore core,
                           VideoLoadRequest request,
                           PlaybackError error) {
        this.core = core;
        this.request = request;
        this.error = error;
    }

    @Override
    public final void run() {
        VideoLoadRequest request = this.request;
        core.reportEvent(request.listener, error);
    }
}
