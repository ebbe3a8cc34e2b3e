/*
 * Supplies a counter metric for the visual_elements_usage path, with an app_package String field
 * and a ve_provided Boolean field. The stored OneGoogleStreamz's metric factory builds it each
 * time get is called.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda1 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda1(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("app_package", String.class), new MetricField("ve_provided", Boolean.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/visual_elements_usage", fields);
        // The metric leaves here with enabled set to false, and nothing in this supplier turns it
        // back on.
        metric.enabled = false;
        return metric;
    }
}
