/*
 * Error callback that casts its argument to Throwable and logs it at error level under
 * LogTags.defaultTag with a fixed handleDynamicSettingChangedEvent message.
 */
package unnamed;

import android.util.Log;

public final class DynamicSettingErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object arg) {
        Throwable throwable = (Throwable) arg;
        Log.e(
            LogTags.defaultTag,
            "PlayerSettingEventBridge:" +
            "Error in handleDynamicSettingChangedEvent",
            throwable
        );
    }
}
