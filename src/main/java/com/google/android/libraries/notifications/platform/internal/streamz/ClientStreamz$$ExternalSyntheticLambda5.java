/*
 * Supplies a nine-field job counter under the job segment. It is labelled by package, client,
 * android_sdk_version, is_gnp_job, job_key, executed_in_place, result, failure_type and
 * is_automotive.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda5 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The types by position are String, String, Integer, Boolean, String, Boolean, String,
        // String and Boolean.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("is_gnp_job", Boolean.class), new MetricField("job_key", String.class), new MetricField("executed_in_place", Boolean.class), new MetricField("result", String.class), new MetricField("failure_type", String.class), new MetricField("is_automotive", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/job/chime_job_count", metricFieldArr);
        // The new counter's enabled flag is cleared before get returns it, and nothing is cached
        // between calls.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda5(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
