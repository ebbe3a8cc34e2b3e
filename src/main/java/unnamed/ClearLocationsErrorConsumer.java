/*
 * Logs a failed attempt to clear the stored locations at error level, with its throwable.
 */
package unnamed;

import android.util.Log;

public final class ClearLocationsErrorConsumer implements ResultConsumer {
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        Log.e(LogTags.defaultTag, "Failed to clear the Locations.", (Throwable) obj);
    }
}
