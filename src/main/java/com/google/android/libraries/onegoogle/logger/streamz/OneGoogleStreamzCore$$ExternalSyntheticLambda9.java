/*
 * Supplies a counter metric for the add_account account_manager_flow completions path, keyed by
 * result and app_package as String fields. The stored OneGoogleStreamz's metric factory builds it
 * on each get call.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda9 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda9(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("result", String.class), new MetricField("app_package", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/add_account/account_manager_flow/completions", fields);
        // Returned with enabled false.
        metric.enabled = false;
        return metric;
    }
}
