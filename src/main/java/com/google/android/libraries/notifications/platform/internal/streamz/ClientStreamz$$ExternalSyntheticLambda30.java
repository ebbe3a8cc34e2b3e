/*
 * Supplies a token retrieval counter labelled by package, client, path, result and failure_type,
 * all of them String fields.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda30 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // These five fields match the token_retrieval_latency event metric one for one and in the
        // same order.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("path", String.class), new MetricField("result", String.class), new MetricField("failure_type", String.class)};
        // This uses newCounter; each get builds a new counter and then clears its enabled flag.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/auth/token_retrieval_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda30(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
