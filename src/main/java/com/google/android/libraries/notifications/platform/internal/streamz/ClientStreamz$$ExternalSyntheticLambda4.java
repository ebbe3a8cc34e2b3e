/*
 * Supplies a registration request builder counter under gnp_android, with package, client, two
 * Boolean fields and a String target_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda4 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The first four fields match the chime_android request_builder_count counter, with
        // target_type added at the end.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("encryption_requested", Boolean.class), new MetricField("key_generation_result", Boolean.class), new MetricField("target_type", String.class)};
        // Each get asks the held configHolder for a new counter with this path and array, then
        // clears its enabled flag.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/registration/registration_request_builder_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda4(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
