/*
 * Supplies a counter metric for the safety_exp_color_resolve_crash path with six fields, built by
 * the held OneGoogleStreamz's metric factory. app_package is a String, failing_attribute_index is
 * an Integer, and the four remaining theme and attribute flags are Booleans.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda4 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda4(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("app_package", String.class), new MetricField("has_material", Boolean.class),
                new MetricField("is_material3", Boolean.class), new MetricField("is_light_theme", Boolean.class),
                new MetricField("failing_attribute_index", Integer.class),
                new MetricField("is_next_attribute_failing", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/safety_exp_color_resolve_crash", fields);
        // Returned disabled, like every supplier in this package.
        metric.enabled = false;
        return metric;
    }
}
