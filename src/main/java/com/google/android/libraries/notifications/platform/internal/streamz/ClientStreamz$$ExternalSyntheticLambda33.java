/*
 * Supplies a job start counter with package, client, an Integer android_sdk_version, job_key and
 * two String fields on network state.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda33 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // has_internet_connection is declared with String.class, not Boolean, and so is
        // network_requirement.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("job_key", String.class), new MetricField("has_internet_connection", String.class), new MetricField("network_requirement", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp_job_start_count", metricFieldArr);
        // Enabled is cleared on the new counter before get returns it.
        metric.enabled = false;
        return metric;
    }

    /**
     * A null streamz here leads to NullPointerException once get runs.
     */
    public ClientStreamz$$ExternalSyntheticLambda33(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
