/*
 * Supplies an image download counter keyed by package, client, uri_type, image_source, an
 * is_success Boolean and asset_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda27 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // is_success is the only Boolean and sits fifth, between image_source and asset_type; the
        // other five fields are String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("uri_type", String.class), new MetricField("image_source", String.class), new MetricField("is_success", Boolean.class), new MetricField("asset_type", String.class)};
        // A new counter is built on every get through the held configHolder and then returned with
        // enabled false.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/media/image_download_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda27(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
