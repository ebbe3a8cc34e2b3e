/*
 * Supplies an event metric for the load_owners_latency path. It uses the same five fields in the
 * same order as the load_owners_count counter: implementation, result, number_of_owners,
 * app_package and load_cached.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda18 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda18(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("result", String.class),
                new MetricField("number_of_owners", Integer.class), new MetricField("app_package", String.class),
                new MetricField("load_cached", Boolean.class)};
        // Built with newEventMetric and then set to enabled false before return, the same as the
        // counters.
        Metric2 metric = oneGoogleStreamz.metricFactory.newEventMetric("/client_streamz/og_android/load_owners_latency", fields);
        metric.enabled = false;
        return metric;
    }
}
