/*
 * Error callback that casts its argument to Throwable and logs it at error level under
 * LogTags.defaultTag with a fixed handleActiveSettingChangedEvent message.
 */
package unnamed;

import android.util.Log;

public final class ActiveSettingErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        Log.e(
            LogTags.defaultTag,
            "PlayerSettingEventBridge:Error in handleActiveSettingChangedEvent",
            throwable
        );
    }
}
