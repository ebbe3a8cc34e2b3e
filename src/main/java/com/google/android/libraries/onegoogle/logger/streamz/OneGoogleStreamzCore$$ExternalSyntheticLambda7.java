/*
 * Supplies a counter metric for the shared_prefs_access_before_unlock_crash path with eight
 * fields. ui_mode_type and android_sdk_version are Integers, one device flag is a Boolean, and
 * app_package, storage_type, status, exception_type and account_state are Strings.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda7 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda7(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        MetricField[] fields = {new MetricField("ui_mode_type", Integer.class), new MetricField("app_package", String.class),
                new MetricField("android_sdk_version", Integer.class), new MetricField("is_realme_device", Boolean.class),
                new MetricField("storage_type", String.class), new MetricField("status", String.class),
                new MetricField("exception_type", String.class), new MetricField("account_state", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/shared_prefs_access_before_unlock_crash", fields);
        // Returned with enabled false.
        metric.enabled = false;
        return metric;
    }
}
