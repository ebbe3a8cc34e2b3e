/*
 * Supplies a database migration counter labelled by three String fields: package, client and
 * status.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda26 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("status", String.class)};
        // The path is under the storage segment, and newCounter on the held configHolder turns it
        // and the field array into the returned metric.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/storage/database_migration", metricFieldArr);
        // The returned counter starts with enabled set to false.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda26(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
