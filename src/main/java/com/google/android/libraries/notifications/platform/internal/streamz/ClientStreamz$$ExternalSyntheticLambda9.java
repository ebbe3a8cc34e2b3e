/*
 * Supplies a promotion event counter keyed by a String package_name and a String event_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda9 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The first field is named package_name, not app_package_name.
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class), new MetricField("event_type", String.class)};
        // A new counter comes from the held configHolder on each get and is returned with enabled
        // false.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/promotion_event", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda9(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
