/*
 * Supplies a counter metric for the anchor_view_is_shown_on_screen_data path. Its three fields,
 * part_of_the_view_is_visible, is_laid_out and is_shown, are all paired with Boolean.class. Unlike
 * most suppliers here, it has no app_package field.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda5 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda5(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("part_of_the_view_is_visible", Boolean.class), new MetricField("is_laid_out", Boolean.class),
                new MetricField("is_shown", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/anchor_view_is_shown_on_screen_data", fields);
        // Returned with enabled false.
        metric.enabled = false;
        return metric;
    }
}
