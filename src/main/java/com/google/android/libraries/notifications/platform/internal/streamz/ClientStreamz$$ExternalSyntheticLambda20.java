/*
 * Supplies a hyperlink counter created through the held streamz object's configHolder. Its only
 * field is the String app_package_name.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda20 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class)};
        // Each get yields a separate counter, whose enabled flag is then set to false.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/growthkit_hyperlinks_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    /**
     * Keeps the streamz reference for later get calls.
     */
    public ClientStreamz$$ExternalSyntheticLambda20(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
