/*
 * Supplies a counter metric for the load_owners_count path from the stored OneGoogleStreamz's
 * metric factory. It has five fields: implementation, result and app_package as String,
 * number_of_owners as Integer, and load_cached as Boolean.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda14 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda14(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("result", String.class),
                new MetricField("number_of_owners", Integer.class), new MetricField("app_package", String.class),
                new MetricField("load_cached", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/load_owners_count", fields);
        // The metric is returned with enabled set to false. Each get call asks the factory anew,
        // since nothing here keeps the result.
        metric.enabled = false;
        return metric;
    }
}
