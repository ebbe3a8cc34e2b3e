/*
 * Supplies a counter metric for the safety_exp_default_entry_point path with no fields. It is made
 * through the one-argument newCounter overload of the stored OneGoogleStreamz's metric factory and
 * returned with enabled false.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda3 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda3(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/safety_exp_default_entry_point");
        metric.enabled = false;
        return metric;
    }
}
