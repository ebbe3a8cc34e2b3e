/*
 * Supplies a counter for account settings intents with one String field, app_package_name.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda25 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class)};
        // Each get call asks configHolder for a new counter, and none is cached here.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_account_settings_intent_count", metricFieldArr);
        // Its enabled flag is set to false before it is handed back.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda25(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
