/*
 * Supplies a counter for growthkit starts, keyed by a String package_name and a String status.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda8 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("status", String.class)};
        // Every get call asks configHolder for a new counter with this path and the two-field
        // array.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_started_count", metricFieldArr);
        // Its enabled flag is cleared before return.
        metric.enabled = false;
        return metric;
    }

    /**
     * Holds the streamz object that get reads.
     */
    public ClientStreamz$$ExternalSyntheticLambda8(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
