/*
 * Supplies a job latency event metric using the same first six fields as the gnp_job_count
 * counter, without that counter's is_automotive field.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda22 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("android_sdk_version", Integer.class), new MetricField("job_key", String.class), new MetricField("result", String.class), new MetricField("failure_type", String.class)};
        // This metric is created by newEventMetric, not newCounter, which receives the path and
        // the six-field array.
        Metric2 metric = this.streamz.configHolder.newEventMetric("/client_streamz/gnp_android/gnp_job_latency", metricFieldArr);
        // The flag is cleared before the metric leaves get.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda22(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
