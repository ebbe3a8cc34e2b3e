/*
 * Supplies a counter metric for the profile_cache get_people_me path with result and app_package
 * fields, both paired with String.class. The stored OneGoogleStreamz's metric factory builds it.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda20 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda20(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("result", String.class), new MetricField("app_package", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/profile_cache/get_people_me", fields);
        // Cleared before return, so the caller receives it with enabled false.
        metric.enabled = false;
        return metric;
    }
}
