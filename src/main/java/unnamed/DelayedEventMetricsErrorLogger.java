/*
 * Logs failed DelayedEventMetricsStore updates at error level under the default tag; both accept
 * overloads log the same message.
 */
package unnamed;

import android.util.Log;

public final class DelayedEventMetricsErrorLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for an argument that is not a Throwable.
        Throwable th = (Throwable) obj;
        Log.e(LogTags.defaultTag, "Failed to update DelayedEventMetricsStore", th);
    }

    @Override
    public final void accept(Throwable th) {
        String str = LogTags.defaultTag;
        Log.e(str, "Failed to update DelayedEventMetricsStore", th);
    }
}
