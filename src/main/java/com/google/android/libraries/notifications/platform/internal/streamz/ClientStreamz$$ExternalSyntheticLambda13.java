/*
 * Supplies a sync latency event metric keyed by package name, fetch reason and the number of
 * promotions synced. It is created through newEventMetric on the held configHolder.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda13 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // promotions_synced is declared Integer, while the other two fields are String.
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("fetch_reason", String.class), new MetricField("promotions_synced", Integer.class)};
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/growthkit_sync_latency", metricFieldArr);
        // The flag is set to false before return, so the caller always receives the metric with
        // enabled off.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda13(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
