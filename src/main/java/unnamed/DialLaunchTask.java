/*
 * Launches the app on the DIAL device of a DialSession when run. If the device gives no app URI,
 * it logs and disconnects the session with the missing-URL reason and an empty Optional. Otherwise
 * it passes the URI, the session's descriptor and a new DialLaunchCallback to the session's
 * launcher.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.util.Optional;

public final class DialLaunchTask implements Runnable {
    public final DialSession session;

    public DialLaunchTask(DialSession session) {
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialSession dialSession = this.session;
        DialDeviceInfo screen = dialSession.screen;
        Uri dialAppUri = screen.getDialAppUri();
        if (dialAppUri == null) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d().h(Contexts.DEFAULT, "MDX.Dial")).j("com/google/android/libraries/youtube/mdx/remote/internal/DialSession", "scheduleLaunch", 523, "DialSession.java")).t("Missing app URL to launch YouTube on DIAL device %s", dialSession.screen);
            // Returning after disconnect keeps the launcher from being called with a null URI.
            dialSession.disconnect(LaunchFailureReason.UNKNOWN, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_MISSING_URL, Optional.empty());
            return;
        }
        dialSession.screen.getLaunchData();
        dialSession.launcher.launch(dialAppUri, dialSession.descriptor, new DialLaunchCallback(dialSession));
    }
}
