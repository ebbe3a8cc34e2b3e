/*
 * Supplier that asks the captured Context for its "phone" system service and returns it cast to
 * TelephonyManager, repeating the lookup on each get().
 */
package com.google.android.libraries.youtube.dataplan;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.common.base.Supplier;

public final /* synthetic */ class DefaultMobileDataPlanInfoProvider2$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Context f$0;

    public /* synthetic */ DefaultMobileDataPlanInfoProvider2$$ExternalSyntheticLambda0(Context context) {
        this.f$0 = context;
    }

    @Override
    public final Object get() {
        TelephonyManager telephonyManager = (TelephonyManager) this.f$0.getSystemService("phone");
        // Calling getClass() on a null service throws NullPointerException, so get() never returns
        // null.
        telephonyManager.getClass();
        return telephonyManager;
    }
}
