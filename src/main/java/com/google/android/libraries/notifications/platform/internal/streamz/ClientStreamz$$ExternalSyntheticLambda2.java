/*
 * Supplies a counter for processing tray instructions. It is described by package and client
 * strings plus four Integer fields on tray and slot limits.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda2 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The four Integer fields come in pairs: requested_tray_limit with above_tray_limit_count,
        // then requested_slot_limit with above_slot_limit_count.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("requested_tray_limit", Integer.class), new MetricField("above_tray_limit_count", Integer.class), new MetricField("requested_slot_limit", Integer.class), new MetricField("above_slot_limit_count", Integer.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/tray_management/tray_instructions_processing_count", metricFieldArr);
        // Clearing enabled here applies only to this one new counter, since a later get builds
        // another.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda2(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
