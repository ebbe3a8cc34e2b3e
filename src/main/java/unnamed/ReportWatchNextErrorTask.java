/*
 * Watch-next counterpart of ReportErrorTask. Unless the loader is cancelled by run time, it
 * reports the error through the listener's onWatchNextError as a CaptionEvent that carries no
 * video id. Unlike ReportErrorTask, it does not read the playback descriptor.
 */
package unnamed;

public final class ReportWatchNextErrorTask implements Runnable {
    public final Throwable error;
    public final PlayerRequestRunnable loader;

    public ReportWatchNextErrorTask(PlayerRequestRunnable loader, Throwable error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public final void run() {
        PlayerRequestRunnable loader = this.loader;
        if (!loader.cancelled) {
            Throwable error = this.error;
            PlaybackListener listener = loader.listener;
            ErrorReporter errorReporter = loader.errorReporter;
            CaptionEvent event = new CaptionEvent(12, true, 1, errorReporter.getMessage(error), error, null, null);
            ((PlaybackListenerImpl) listener).eventSink.onWatchNextError(event);
        }
    }
}
