/*
 * Logs, at error level with the throwable, a failure to save initializer state. Both accept
 * overloads log the same message; the Object one casts to Throwable first.
 */
package unnamed;

import android.util.Log;

public final class SaveStateErrorLogger implements ErrorAwareConsumer {
    @Override
    public final void accept(Throwable th) {
        Log.e(LogTags.defaultTag, "Failed to save EngagementPanelControllerInitializer state.", th);
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Log.e(LogTags.defaultTag, "Failed to save EngagementPanelControllerInitializer state.", th);
    }
}
