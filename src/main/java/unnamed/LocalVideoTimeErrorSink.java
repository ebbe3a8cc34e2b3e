package unnamed;

import android.util.Log;

/**
 * Only logs the error, under the playback rate control's tag.
 */
public final class LocalVideoTimeErrorSink implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Log.e(PlaybackRateSettingControl.logTag, "localVideoTimeEventSink", (Throwable) error);
    }
}
