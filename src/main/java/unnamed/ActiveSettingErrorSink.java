package unnamed;

import android.util.Log;

/**
 * Logs failures of the active setting subscription under the control's tag.
 */
public final class ActiveSettingErrorSink implements ValueConsumer {
    @Override
    public final void accept(Object throwable) {
        Throwable t = (Throwable) throwable;
        Log.e(PlaybackRateSettingControl.logTag, "Error in activeSettingChangedFlowable", t);
    }
}
