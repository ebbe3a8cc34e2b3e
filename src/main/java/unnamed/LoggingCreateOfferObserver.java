/*
 * Base SdpObserver for offer-creation observers. The set callbacks are final and only log a fixed
 * message through the shared singleton logger. Subclasses therefore supply only onCreateSuccess
 * and onCreateFailure and cannot react to set results.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import org.webrtc.SdpObserver;

public abstract class LoggingCreateOfferObserver implements SdpObserver {
    @Override
    public final void onSetFailure(String error) {
        ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                .withLogSite("com/google/android/libraries/youtube/webrtc/impl/CreateOfferCallback", "onSetFailure", 38, "CreateOfferCallback.java"))
                .log("onSetFailure() called, this class is only meant for create offer callbacks.");
    }

    @Override
    public final void onSetSuccess() {
        ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d())
                .withLogSite("com/google/android/libraries/youtube/webrtc/impl/CreateOfferCallback", "onSetSuccess", 30, "CreateOfferCallback.java"))
                .log("onSetSuccess() called, this class is only meant for create offer callbacks.");
    }
}
