/*
 * Supplies a push event counter keyed by package, client, an Integer android_sdk_version and a
 * String event_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda36 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // android_sdk_version is declared Integer, while event_type, like the two identifiers, is
        // String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("event_type", String.class)};
        // Each get creates a new counter on the held configHolder and then sets its enabled flag
        // to false.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/push/event_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda36(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
