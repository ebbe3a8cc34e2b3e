/*
 * Builds a counter metric for the ads_migration_parity path through the held OneGoogleStreamz's
 * metric factory, with seven fields. result and data_type are paired with String.class, followed
 * by five Boolean flags for title, subtitle, icon, buttons and other errors.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda10 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda10(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        // The fields array is rebuilt on every get call and passed whole, in this order, to
        // newCounter.
        MetricField[] fields = {new MetricField("result", String.class), new MetricField("data_type", String.class),
                new MetricField("title_error", Boolean.class), new MetricField("subtitle_error", Boolean.class),
                new MetricField("icon_error", Boolean.class), new MetricField("buttons_error", Boolean.class),
                new MetricField("other_error", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/ads_migration_parity", fields);
        // Returned with enabled false.
        metric.enabled = false;
        return metric;
    }
}
