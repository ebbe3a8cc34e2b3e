/*
 * Supplies a counter for deduplicated image downloads, using five String fields: package, client,
 * uri_type, image_source and asset_type.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda28 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // These are the same fields, in the same order, as the image_download_count counter, minus
        // its is_success Boolean.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("uri_type", String.class), new MetricField("image_source", String.class), new MetricField("asset_type", String.class)};
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/media/image_download_dedup_count", metricFieldArr);
        // Enabled is set to false on the counter before get returns it.
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda28(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
