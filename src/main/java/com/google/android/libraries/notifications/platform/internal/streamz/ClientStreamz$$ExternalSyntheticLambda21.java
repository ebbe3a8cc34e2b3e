/*
 * Supplies a counter for exceptions in the blocking notification receiver. It is split by package,
 * client, a Boolean is_timeout_exception and the exception class name.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda21 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // exception_class_name is String and is_timeout_exception is Boolean, and the two
        // identifier fields come first.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("is_timeout_exception", Boolean.class), new MetricField("exception_class_name", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/blocking_notification_receiver_exception", metricFieldArr);
        // Enabled is set to false on the new counter before return.
        metric.enabled = false;
        return metric;
    }

    /**
     * Stores the object whose configHolder get will use.
     */
    public ClientStreamz$$ExternalSyntheticLambda21(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
