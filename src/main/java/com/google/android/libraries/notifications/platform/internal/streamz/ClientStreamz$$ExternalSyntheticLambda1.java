/*
 * Builds a counter for multi-login update requests through the configHolder of the streamz object
 * given at construction. The counter is described by five String fields.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda1 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("status", String.class), new MetricField("registration_reason", String.class), new MetricField("target_type", String.class)};
        // Every call to get repeats this newCounter call with a fresh field array, and nothing in
        // this class keeps the first result.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp/registration/multi_login_update_request_count", metricFieldArr);
        // The counter is returned with enabled set to false.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda1(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
