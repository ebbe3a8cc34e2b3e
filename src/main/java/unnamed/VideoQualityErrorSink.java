/*
 * Logs errors from the video-quality configuration pipeline under LogTags.defaultTag, with the
 * control name in the message.
 */
package unnamed;

import android.util.Log;

public final class VideoQualityErrorSink implements ValueConsumer {
    @Override
    public final void accept(final Object error) {
        Throwable throwable = (Throwable) error;
        Log.e(LogTags.defaultTag, "VideoQualitySettingControl:Error in activeConfigurationChangedFlowable", throwable);
    }
}
