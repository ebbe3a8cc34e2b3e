/*
 * Supplies a counter metric for the g1_capability_parity path with two fields: app_package as
 * String and matches as Boolean. The held OneGoogleStreamz's metric factory builds it on each get
 * call.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda12 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda12(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("app_package", String.class), new MetricField("matches", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/g1_capability_parity", fields);
        // Cleared before return, so the returned metric starts out disabled.
        metric.enabled = false;
        return metric;
    }
}
