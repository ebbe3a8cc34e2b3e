/*
 * Error callback that casts its argument to Throwable and logs it at error level under
 * LogTags.defaultTag with a fixed handlePlayerSettingControlEvent message.
 */
package unnamed;

import android.util.Log;

public final class PlayerSettingControlErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        
        Log.e(
            LogTags.defaultTag,
            "PlayerSettingsEventHandler:Error in handlePlayerSettingControlEvent",
            error
        );
    }
}
