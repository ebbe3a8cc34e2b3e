/*
 * Supplies a counter metric for the safety_exp_account_menu_refresh path. It is created with no
 * fields at all, through the one-argument newCounter overload of the held OneGoogleStreamz's
 * metric factory, and returned disabled.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda2 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda2(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/safety_exp_account_menu_refresh");
        metric.enabled = false;
        return metric;
    }
}
