/*
 * Supplies a counter for username change results through the held streamz object's configHolder.
 * It is built from package and client fields plus an is_failure Boolean.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda16 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("is_failure", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp/account/username_change_result", metricFieldArr);
        // Every metric returned by get has enabled set to false at this point.
        metric.enabled = false;
        return metric;
    }

    /**
     * The constructor only stores the reference; no metric is created until get is called.
     */
    public ClientStreamz$$ExternalSyntheticLambda16(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
