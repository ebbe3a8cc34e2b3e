/*
 * Supplies a counter metric for the load_owner_count path with three String-typed fields:
 * implementation, result and app_package. The held OneGoogleStreamz's metric factory builds it.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda15 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda15(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("implementation", String.class), new MetricField("result", String.class),
                new MetricField("app_package", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/load_owner_count", fields);
        // Disabled before return, so callers receive it with enabled false.
        metric.enabled = false;
        return metric;
    }
}
