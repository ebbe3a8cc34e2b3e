/*
 * Supplies a counter for account removal results, with String package and client fields and a
 * Boolean is_failure field.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda17 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The fields match the username_change_result counter name for name and in the same order;
        // only the path below differs.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("is_failure", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp/account/account_removal_result", metricFieldArr);
        // The counter is returned with enabled false.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda17(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
