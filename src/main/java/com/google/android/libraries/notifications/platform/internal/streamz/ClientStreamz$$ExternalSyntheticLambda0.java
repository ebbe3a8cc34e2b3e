/*
 * Supplies a seven-field counter for the job-count path: get builds the field list, asks the held
 * streamz object's configHolder for a counter, clears the counter's enabled flag and returns it.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda0 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each field pairs a name with the class of its value; android_sdk_version is Integer,
        // is_automotive is Boolean and the other five are String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("job_key", String.class), new MetricField("result", String.class), new MetricField("failure_type", String.class), new MetricField("is_automotive", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp_job_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda0(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
