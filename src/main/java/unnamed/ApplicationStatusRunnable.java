/*
 * Applies an incoming ApplicationStatus to the client on its looper thread. The client's stored
 * applicationStatus is replaced only when areEqual reports a difference. The listener is notified
 * on a change, or once for the very first status even if nothing changed; the
 * firstApplicationStatus flag is then cleared.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.cast.internal.ApplicationStatus;

final class ApplicationStatusRunnable implements Runnable {
    final CastDeviceClient owner;
    final ApplicationStatus status;

    public ApplicationStatusRunnable(CastDeviceClient castClient, ApplicationStatus applicationStatus) {
        this.owner = castClient;
        this.status = applicationStatus;
    }

    @Override
    public final void run() {
        boolean changed;
        CastDeviceClient castClient = this.owner;
        String statusText = this.status.a;
        if (!CastPatterns.areEqual(statusText, castClient.applicationStatus)) {
            castClient.applicationStatus = statusText;
            changed = true;
        } else {
            changed = false;
        }
        Build.TYPE.equals("user");
        CastListener listener = castClient.listener;
        // firstApplicationStatus forces one notification for the first status received, even when
        // it matches the stored value.
        if (listener != null && (changed || castClient.firstApplicationStatus)) {
            listener.onApplicationStatusChanged();
        }
        castClient.firstApplicationStatus = false;
    }
}
