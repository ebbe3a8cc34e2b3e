/*
 * Applies an application status update on the controller's looper. It copies the incoming text
 * into controller.statusText when it differs, then calls the event listener's
 * onApplicationStatusChanged if the text changed or the notifyApplicationStatus flag forces a
 * report, and finally clears that flag.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.cast.internal.ApplicationStatus;

public final class ApplicationStatusUpdate implements Runnable {
    public final CastListener listener;
    public final ApplicationStatus status;

    public ApplicationStatusUpdate(CastListener listener, ApplicationStatus status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        CastDeviceClient controller = listener.controller;
        String applicationStatus2 = status.a;
        String applicationStatus1 = controller.statusText;
        boolean statusChanged;
        // Only a differing string replaces statusText, so repeated identical updates fire no
        // callback unless the flag is set.
        if (PersonalityCore.areEqual(applicationStatus2, applicationStatus1)) {
            statusChanged = false;
        } else {
            controller.statusText = applicationStatus2;
            statusChanged = true;
        }

        Build.TYPE.equals("user");

        CastEventListener callback = controller.eventListener;
        if (callback != null && (statusChanged || controller.notifyApplicationStatus)) {
            callback.onApplicationStatusChanged();
        }

        // Cleared on every run, so the forced report armed by a successful connection fires at
        // most once.
        controller.notifyApplicationStatus = false;
    }
}
