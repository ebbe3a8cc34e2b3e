/*
 * Logs, at error level with the stack trace, a failure while restoring engagement panel state;
 * UuidRestoreConsumer uses it as the failure callback.
 */
package unnamed;

import android.util.Log;

public final class RestoreErrorLogger implements ResultConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Log.e(LogTags.defaultTag, "Failed to restore engagement panel state.", th);
    }
}
