/*
 * Supplies a latency metric made with newEventMetric rather than newCounter. It is described by
 * package, client, SDK version and domain fields.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda11 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The four fields come in this order: two String identifiers, an Integer
        // android_sdk_version, then a String domain.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("domain", String.class)};
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/operation_latency", metricFieldArr);
        // The enabled flag is cleared on every metric this supplier hands back.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda11(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
