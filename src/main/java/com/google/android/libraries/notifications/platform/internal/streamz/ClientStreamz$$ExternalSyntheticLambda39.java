/*
 * Supplies a counter for the total accounts in multi-login updates, keyed by package, client and
 * status, all of them String.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda39 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("status", String.class)};
        // The path sits under gnp/registration, and each get builds a new counter from it through
        // the held configHolder.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/gnp/registration/multi_login_update_total_accounts_count", metricFieldArr);
        // Enabled is set to false before return.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda39(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
