/*
 * Opens help for a GoogleHelp. startHelp first tries to view help.q with an activity that can
 * handle it, posting the start to the main thread; otherwise it shows a Play services error dialog
 * for the given code.
 */
package unnamed;

import android.os.Handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher$$ExternalSyntheticLambda3;
import com.google.common.base.Supplier;

public final class GoogleHelpLauncher {
    public final Activity activity;
    public final Supplier supplier;

    public GoogleHelpLauncher(Activity activity) {
        this.activity = activity;
        supplier = new GoogleHelpLauncher$$ExternalSyntheticLambda3(activity);
    }

    /**
     * Code 7 always skips the view attempt; for other codes, the view intent is used only when
     * queryIntentActivities finds at least one handler.
     */
    public final void startHelp(int code, GoogleHelp help) {
        Intent intent = new Intent("android.intent.action.VIEW").setData(help.q);
        if (code != 7) {
            if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                // Posting to the main looper makes startActivity run on the UI thread, whatever
                // thread calls startHelp.
                new Handler(Looper.getMainLooper()).post(new StartActivityRunnable(this, intent));
                return;
            }
        }
        Activity activity = this.activity;
        int playServicesVersion = PlayServicesVersion.VERSION;
        // Code 1 becomes 18 when PlayServicesUtil reports an update in progress, so the dialog
        // below is built for 18.
        if (code == 1) {
            if (true == PlayServicesUtil.isPlayServicesUpdating(activity)) {
                code = 18;
            }
        }
        GoogleApiAvailability availability = GoogleApiAvailability.INSTANCE;
        Intent errorIntent = availability.getErrorResolutionIntent(activity, code, "d");
        Dialog dialog = availability.createErrorDialog(activity, code, new DialogClickListener(errorIntent, activity, 0), null, null);
        // Nothing is shown when createErrorDialog returned no dialog.
        if (dialog != null) {
            availability.showErrorDialog(activity, dialog, "GooglePlayServicesErrorDialog", null);
        }
    }
}
