/*
 * Supplies a counter metric for the load_owner_avatar_count path with five fields: implementation,
 * avatar_size, result and app_package as String, plus load_cached as Boolean. The held
 * OneGoogleStreamz's metric factory creates it.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda17 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda17(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        // avatar_size is paired with String.class rather than a numeric class.
        MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("avatar_size", String.class),
                new MetricField("result", String.class), new MetricField("app_package", String.class),
                new MetricField("load_cached", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/load_owner_avatar_count", fields);
        // Returned with enabled false.
        metric.enabled = false;
        return metric;
    }
}
