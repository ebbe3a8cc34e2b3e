/*
 * Supplies a counter for fetched promotions, created through the held streamz object's
 * configHolder. It carries a single String field, package_name.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda10 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("package_name", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_promotions_fetched", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    /**
     * The streamz argument is stored without a check, so a null value makes get throw
     * NullPointerException when it reads configHolder.
     */
    public ClientStreamz$$ExternalSyntheticLambda10(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
