/*
 * Supplies an event metric for the latency of cross-app capping writes, keyed by a String
 * package_name and a Boolean did_fail.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda15 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The field list matches the one used for the inapp_cross_app_capping_read_latency path,
        // and only the metric path differs.
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("did_fail", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/inapp_cross_app_capping_write_latency", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    /**
     * A null streamz is accepted here but makes get fail with NullPointerException.
     */
    public ClientStreamz$$ExternalSyntheticLambda15(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
