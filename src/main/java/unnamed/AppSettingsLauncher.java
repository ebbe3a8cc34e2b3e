/*
 * Opens the system app-details settings page for the host activity's own package. run() builds an
 * intent with the application-details settings action and a "package:" URI, then starts it from
 * that same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the details screen of this app in the system settings.
 */
public final class AppSettingsLauncher implements Runnable {
    public final ActivityScope host;

    public AppSettingsLauncher(ActivityScope host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The activity is read when run() executes, not at construction, so host.activity must be
        // set by the time the launcher runs.
        Activity activity = this.host.activity;
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
