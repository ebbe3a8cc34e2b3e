/*
 * Supplies a counter for the result of fetching a spatula header, labelled by package, client and
 * status, all of them String.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda29 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("status", String.class)};
        // The path sits under the auth segment, and each get makes a new counter from it and the
        // field array.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/auth/get_spatula_header_result", metricFieldArr);
        // The counter is returned with enabled false.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda29(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
