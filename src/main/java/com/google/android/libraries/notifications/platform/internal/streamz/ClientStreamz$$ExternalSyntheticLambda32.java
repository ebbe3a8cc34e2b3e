/*
 * Supplies a counter for experiment propagation, labelled by package, client, experiment_source,
 * status and exception_class_name.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda32 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // All five fields are String, and exception_class_name is the last of them.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("experiment_source", String.class), new MetricField("status", String.class), new MetricField("exception_class_name", String.class)};
        // The path sits under the experiments segment and is passed with the array to newCounter
        // on the configHolder of the stored streamz object.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/experiments/gnp_rasta_experiment_propagation_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda32(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
