/*
 * Logs a read failure under LogTags.defaultTag; the Object overload casts its argument, so a
 * non-Throwable throws ClassCastException.
 */
package unnamed;

import android.util.Log;

public final class AdInfoReadErrorLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Log.e(LogTags.defaultTag, "Failed to read values from PDS", (Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        Log.e(LogTags.defaultTag, "Failed to read values from PDS", th);
    }
}
