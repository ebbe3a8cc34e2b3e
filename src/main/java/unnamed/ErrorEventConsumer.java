/*
 * Turns incoming error events into report tasks posted on the core's main handler, so reporting
 * runs on that handler's thread rather than the caller's.
 */
package unnamed;

import androidx.core.util.Consumer;
public final class ErrorEventConsumer implements Consumer {

    public final PlayerCore core;
    public final VideoLoadRequest request;

    public ErrorEventConsumer(PlayerCore core,
                              VideoLoadRequest request) {
        this.core = core;
        this.request = request;
    }

    @Override
    public final void accept(Object o) {
        // Any value that is not a PlaybackError throws ClassCastException here.
        PlaybackError error = (PlaybackError) o;
        PlayerCore core;
        ErrorReportTask task = new ErrorReportTask(core = this.core, request, error);
        core.mainHandler.post(task);
    }
}
