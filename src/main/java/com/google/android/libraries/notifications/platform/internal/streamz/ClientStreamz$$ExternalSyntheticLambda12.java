/*
 * Supplies a counter for network library calls, labelled by package, status and fetch reason. It
 * is created through the held streamz object's configHolder and returned with enabled off.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda12 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // All three fields are declared with String.class.
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("status", String.class), new MetricField("fetch_reason", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_network_library_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    /**
     * The supplier holds only this reference, and get reads its configHolder each time it runs.
     */
    public ClientStreamz$$ExternalSyntheticLambda12(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
