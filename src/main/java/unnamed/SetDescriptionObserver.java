package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Base class for set-description observers. The create callbacks are not expected here, so they
 * only log and complete nothing. Subclasses handle the set results.
 */
public abstract class SetDescriptionObserver implements SdpObserver {
    @Override
    public final void onCreateFailure(String error) {
        ((basz) PrimesLoggerHolder.singletonLogger.d())
                .log("onCreateFailure() called, this class is only meant for set description callbacks.");
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        ((basz) PrimesLoggerHolder.singletonLogger.d())
                .log("onCreateSuccess() called, this class is only meant for set description callbacks.");
    }
}
