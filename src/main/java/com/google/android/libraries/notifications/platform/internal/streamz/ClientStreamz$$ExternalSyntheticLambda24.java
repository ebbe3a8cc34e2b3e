/*
 * Supplies a counter for notifications posted to the system tray. It is keyed by package, client
 * and two Boolean fields: is_summary_notification and exceed_post_threshold.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda24 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("is_summary_notification", Boolean.class), new MetricField("exceed_post_threshold", Boolean.class)};
        // The path sits under system_tray, and the counter comes from the configHolder of the
        // streamz object passed to the constructor.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/system_tray/notification_post_count", metricFieldArr);
        // Enabled is cleared before return.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda24(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
