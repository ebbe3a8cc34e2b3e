// Stand-in for Play services' GoogleApiAvailability (not served by any registry), under the member names
// the code calls: the one instance (a); g gives the intent that resolves a Play services error, and there is
// none here (null); f would show the error's resolution to the user, and shows nothing. Plain.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability {
    public static final GoogleApiAvailability a = new GoogleApiAvailability();

    public Intent g(Context context, int errorCode, String trackingSource) {
        return null;
    }

    public void f(Context context, ConnectionResult result) {
    }
}
