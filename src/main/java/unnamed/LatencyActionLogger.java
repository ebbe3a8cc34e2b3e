/*
 * Extends the network latency action logger with screen-event ticks, action-event logging and
 * access to the action type.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.NetLatencyActionLogger;

public interface LatencyActionLogger extends NetLatencyActionLogger {
    void logTickForEvent(ScreenEvent screenEvent);
    void logTickAtTime(ScreenEvent screenEvent, long timeMillis);
    LatencyAction getActionType();
    void logActionInfo(ActionEvent actionEvent);
    void logActionInfo(ActionEvent actionEvent, long timeMillis);
}
