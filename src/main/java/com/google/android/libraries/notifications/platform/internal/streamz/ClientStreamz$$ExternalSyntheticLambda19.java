/*
 * Supplies a browser redirect counter keyed by a String app_package_name field and a Boolean
 * is_chrome_ecct_supported field.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda19 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // There are only two fields: one String, then one Boolean.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("is_chrome_ecct_supported", Boolean.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_browser_redirect_count", metricFieldArr);
        // The flag is set off on each newly created counter before it is returned, and each
        // repeated get call creates another counter.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda19(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
