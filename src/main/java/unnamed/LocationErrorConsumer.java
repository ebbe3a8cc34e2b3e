/*
 * Handles a failed attempt to clear the location. It logs the throwable, then reschedules the
 * host's retry runnable to run right away on the host's handler.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

public final class LocationErrorConsumer implements ResultConsumer {
    public final LocationFixResolutionFragment host;

    public LocationErrorConsumer(LocationFixResolutionFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object result) {
        final Throwable throwable = (Throwable) result;
        Log.e(LogTags.defaultTag, "Could not clear the location", throwable);
        LocationFixResolutionFragment locationFixResolutionFragment = this.host;
        final Handler handler = locationFixResolutionFragment.handler;
        final Runnable runnable = locationFixResolutionFragment.retryRunnable;
        // Removing before posting cancels any pending copy, so the runnable ends up queued once
        // for immediate execution.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }
}
