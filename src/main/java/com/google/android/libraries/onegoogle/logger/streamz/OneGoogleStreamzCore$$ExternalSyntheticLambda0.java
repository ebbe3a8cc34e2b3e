/*
 * Supplies a counter metric for the invalid_user_profile_switch path on each get call. The metric
 * has one app_package field paired with String.class and comes from the metric factory of the
 * stored OneGoogleStreamz.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda0 implements Supplier {
    /**
     * Holds the OneGoogleStreamz whose metricFactory get reads. It is set once in the constructor
     * and never replaced.
     */
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda0(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("app_package", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/invalid_user_profile_switch", fields);
        // Clears the enabled flag before returning, so the caller receives the metric switched
        // off.
        metric.enabled = false;
        return metric;
    }
}
