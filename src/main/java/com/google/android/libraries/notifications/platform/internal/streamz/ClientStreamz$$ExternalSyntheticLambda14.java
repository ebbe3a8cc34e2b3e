/*
 * Supplies an event metric for the latency of cross-app capping reads, with a String package_name
 * field and a Boolean did_fail field.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda14 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("did_fail", Boolean.class)};
        // Each get makes a new array and a new newEventMetric call, so callers that need one
        // shared metric must hold on to the first result.
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/inapp_cross_app_capping_read_latency", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda14(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
