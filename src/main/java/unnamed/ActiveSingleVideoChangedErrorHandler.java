/*
 * Error callback that casts its argument to Throwable and logs it at error level under
 * LogTags.defaultTag with a fixed handleActiveSingleVideoChangedEvent message.
 */
package unnamed;

import android.util.Log;

public final class ActiveSingleVideoChangedErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        
        Log.e(
            LogTags.defaultTag,
            "PlayerSettingsEventHandler:Error in handleActiveSingleVideoChangedEvent",
            error
        );
    }
}
