/*
 * Supplies a counter metric for the switch_profile path from the stored OneGoogleStreamz's metric
 * factory, described by six fields that mix String, Boolean and Integer classes. It hands the
 * metric back with its enabled flag cleared.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda11 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda11(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        // api_version is the one field here paired with Integer.class. result and app_package use
        // String.class, and the three remaining flags use Boolean.class.
        MetricField[] fields = {new MetricField("result", String.class), new MetricField("has_category_launcher", Boolean.class),
                new MetricField("has_category_info", Boolean.class), new MetricField("user_in_target_user_profiles", Boolean.class),
                new MetricField("api_version", Integer.class), new MetricField("app_package", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/switch_profile", fields);
        metric.enabled = false;
        return metric;
    }
}
