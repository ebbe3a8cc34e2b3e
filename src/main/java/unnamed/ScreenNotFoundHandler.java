/*
 * Handles a failed lookup of the cloud screen for a DIAL device by recording the attempt, logging
 * a warning and disconnecting the session. The error type is mapped twice, once to a launch
 * failure reason and once to a disconnect reason. Both reasons go to disconnectWith together with
 * the raw error code.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

public final class ScreenNotFoundHandler {
    public final DialSession session;

    public ScreenNotFoundHandler(DialSession session) {
        this.session = session;
    }

    public final void handleScreenNotFound(int errorCode, final int errorType, final int attemptIndex) {
        DialSession session = this.session;
        // Attempts are counted from one, so attemptIndex 0 stores 1.
        session.attemptCount = attemptIndex + 1;
        LaunchFailureReason launchFailureReason = LaunchFailureReason.UNKNOWN;
        // Type 0 gives device busy, 2 or 3 gives timeout and 4 gives network, while 1 and any
        // other value keep UNKNOWN.
        if (errorType != 0) {
            if (errorType == 2 || errorType == 3) {
                launchFailureReason = LaunchFailureReason.LAUNCH_FAIL_TIMEOUT;
            } else if (errorType == 4) {
                launchFailureReason = LaunchFailureReason.NETWORK;
            }
        } else {
            launchFailureReason = LaunchFailureReason.LAUNCH_FAIL_DEVICE_BUSY;
        }
        baso logTag = bate.a;
        DialScreen dialDevice = session.dialDevice;
        ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning().with(logTag, "MDX.Dial"))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSession$1",
                "onScreenNotFound", 560, "DialSession.java"))
                .log("Could not find cloud screen corresponding to DIAL device %s, %s", dialDevice, launchFailureReason);
        DisconnectReason disconnectReason;
        // This mapping is finer than the failure reason: types 2 and 3 share a timeout reason
        // above but get client error and pairing-code-not-found here.
        if (errorType == 0) {
            disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_SERVER_ERROR;
        } else if (errorType == 2) {
            disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_CLIENT_ERROR;
        } else if (errorType == 3) {
            disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_CLOUD_SCREEN_FOR_PAIRING_CODE_NOT_FOUND;
        } else if (errorType == 4) {
            disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_LAUNCH_NETWORK_ERROR;
        } else {
            disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        }
        // Optional.of wraps errorCode, so the code is always present.
        session.disconnectWith(launchFailureReason, disconnectReason, Optional.of(errorCode));
    }
}
