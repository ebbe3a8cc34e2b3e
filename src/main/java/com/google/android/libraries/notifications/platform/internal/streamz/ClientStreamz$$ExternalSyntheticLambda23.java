/*
 * Supplies a device payload counter labelled by package, client, source, two Boolean flags and a
 * result string.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda23 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The field order is app_package_name, client_id and source as String, then
        // is_pseudonymous and is_null as Boolean, then result as String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("source", String.class), new MetricField("is_pseudonymous", Boolean.class), new MetricField("is_null", Boolean.class), new MetricField("result", String.class)};
        // A fresh array and counter are made on each call, and this class keeps neither.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/device_payload_count", metricFieldArr);
        // Enabled is then set to false.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda23(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
