/*
 * Supplies an event metric for token retrieval latency, built with newEventMetric from five String
 * fields: package, client, path, result and failure_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda31 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("path", String.class), new MetricField("result", String.class), new MetricField("failure_type", String.class)};
        // Each get call produces a new event metric from the held configHolder, and this class
        // stores none of them.
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/auth/token_retrieval_latency", metricFieldArr);
        // Enabled is set to false before return.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda31(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
