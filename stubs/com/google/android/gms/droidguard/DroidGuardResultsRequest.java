// Stand-in for Play services' DroidGuardResultsRequest: the options of an attestation request, as a
// plain bundle.
package com.google.android.gms.droidguard;

import android.os.Bundle;

public final class DroidGuardResultsRequest {
    public final Bundle b = new Bundle();
}
