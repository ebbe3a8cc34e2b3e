/*
 * Supplies a registration request builder counter under the chime_android path, with package and
 * client strings and two Boolean fields.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda38 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // encryption_requested and key_generation_result are both Boolean, and there is no
        // target_type field in this list.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("encryption_requested", Boolean.class), new MetricField("key_generation_result", Boolean.class)};
        // The path starts with /client_streamz/chime_android rather than gnp_android.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/chime_android/sdk/registration/request_builder_count", metricFieldArr);
        // Enabled is cleared before return.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda38(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
