/*
 * Supplies a job start counter under the job segment with six fields: package, client,
 * android_sdk_version, is_gnp_job, job_key and has_internet_connection.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda6 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // has_internet_connection is declared String, while is_gnp_job is Boolean and
        // android_sdk_version is Integer.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("is_gnp_job", Boolean.class), new MetricField("job_key", String.class), new MetricField("has_internet_connection", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/job/chime_job_start_count", metricFieldArr);
        // Enabled is set to false on each new counter before return, and every get call builds
        // another through configHolder.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda6(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
