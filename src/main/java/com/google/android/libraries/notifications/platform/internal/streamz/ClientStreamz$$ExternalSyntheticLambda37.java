/*
 * Supplies a counter for push decryption requests. It is keyed by package, client and three
 * Boolean fields: failure, has_placeholder and fetched_threads.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda37 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only the first two fields are String, and the three that follow are Boolean.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("failure", Boolean.class), new MetricField("has_placeholder", Boolean.class), new MetricField("fetched_threads", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/push/decryption/request_count", metricFieldArr);
        // The counter is returned with enabled set to false, and a later get yields a separate
        // counter.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda37(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
