/*
 * On a successful result, reschedules the host's retry runnable to run right away on the host's
 * handler; the Void result carries no data.
 */
package unnamed;

import android.os.Handler;

public final class LocationSuccessConsumer implements ResultConsumer {
    public final LocationFixResolutionFragment host;

    public LocationSuccessConsumer(LocationFixResolutionFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object result) {
        Void voidResult = (Void) result;
        final LocationFixResolutionFragment host = this.host;
        final Handler handler = host.handler;
        final Runnable runnable = host.retryRunnable;
        // Removing first means the runnable is queued once rather than added behind a copy that is
        // still pending.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
