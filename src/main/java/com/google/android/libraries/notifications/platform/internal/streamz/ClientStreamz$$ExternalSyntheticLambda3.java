/*
 * Supplies an icon counter under the media path, keyed by package, client, an Integer num_of_icons
 * and a String shape.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda3 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // num_of_icons is declared Integer, and the other three fields are String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("num_of_icons", Integer.class), new MetricField("shape", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/media/icon_count", metricFieldArr);
        // Each returned counter has enabled set to false, and repeated get calls produce separate
        // counters.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda3(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
