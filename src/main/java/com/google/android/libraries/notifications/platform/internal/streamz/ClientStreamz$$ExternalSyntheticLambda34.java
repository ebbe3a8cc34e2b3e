/*
 * Supplies a counter for the HTTP RPC executor, keyed by package, client, path and an Integer
 * status_code.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda34 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // status_code is the only Integer field, and the three fields before it are String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("path", String.class), new MetricField("status_code", Integer.class)};
        // Each get builds a new counter from this path and array, then clears its enabled flag.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/rpc/http_rpc_executor/count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda34(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
