/*
 * Logs errors from the video-stage pipeline under PlaybackRateSettingControl.logTag.
 */
package unnamed;

import android.util.Log;

public final class RxVideoStageErrorSink implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Log.e(PlaybackRateSettingControl.logTag, "rxVideoStageEventSink", (Throwable) error);
    }
}
