/*
 * Supplies an event metric, not a counter, for the g1_capability_latency path. It is keyed by
 * app_package and result fields, both paired with String.class, and comes from the held
 * OneGoogleStreamz's metric factory.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda13 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda13(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("app_package", String.class), new MetricField("result", String.class)};
        // Calls newEventMetric rather than newCounter, yet the result is still typed as Metric2,
        // so its enabled flag is set the same way.
        Metric2 metric = oneGoogleStreamz.metricFactory.newEventMetric("/client_streamz/og_android/g1_capability_latency", fields);
        metric.enabled = false;
        return metric;
    }
}
