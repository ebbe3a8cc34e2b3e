/*
 * Supplies an event metric for the load_owner_avatar_latency path with five fields:
 * implementation, avatar_size, result and app_package as String, and load_cached as Boolean. It
 * matches the load_owner_avatar_count counter field for field and in the same order.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda19 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda19(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("avatar_size", String.class),
                new MetricField("result", String.class), new MetricField("app_package", String.class),
                new MetricField("load_cached", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newEventMetric("/client_streamz/og_android/load_owner_avatar_latency", fields);
        // Returned disabled.
        metric.enabled = false;
        return metric;
    }
}
