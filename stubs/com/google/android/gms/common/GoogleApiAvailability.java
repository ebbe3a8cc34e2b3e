// Stand-in for Play services' GoogleApiAvailability (not served by any registry), under the member names
// the code calls: the one instance (a); g gives the intent that resolves a Play services error, and there is
// none here (null); f would show the error's resolution to the user, and shows nothing. Plain. Also under
// the public names INSTANCE, getErrorResolutionIntent, createErrorDialog (no dialog: null) and showErrorDialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability a = new GoogleApiAvailability();

    public Intent g(Context context, int errorCode, String trackingSource) {
        return null;
    }

    public void f(Context context, ConnectionResult result) {
    }

    /** The one instance, under its public name (the same object as a). */
    public static final GoogleApiAvailability INSTANCE = a;

    /** The intent that resolves a Play services error, as g: none here. */
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return g(context, errorCode, trackingSource);
    }

    /** The dialog that explains a Play services error: none here (null), so nothing is shown. */
    public Dialog createErrorDialog(Context context, int errorCode, DialogInterface.OnClickListener onClick,
            DialogInterface.OnCancelListener onCancel, String positiveText) {
        return null;
    }

    /** Would show an error dialog made by createErrorDialog; shows nothing. */
    public void showErrorDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener onCancel) {
    }
}
