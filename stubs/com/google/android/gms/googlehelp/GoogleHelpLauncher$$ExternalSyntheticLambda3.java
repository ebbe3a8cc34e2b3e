// Stand-in for the supplier lambda the help launcher makes around its activity. The code reads the
// activity it holds; nothing asks it for a value here, so get() throws.
package com.google.android.gms.googlehelp;

import android.app.Activity;

import com.google.common.base.Supplier;

public final class GoogleHelpLauncher$$ExternalSyntheticLambda3 implements Supplier {
    public final Activity a;

    public GoogleHelpLauncher$$ExternalSyntheticLambda3(Activity activity) {
        this.a = activity;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("not used in this stand-in");
    }
}
