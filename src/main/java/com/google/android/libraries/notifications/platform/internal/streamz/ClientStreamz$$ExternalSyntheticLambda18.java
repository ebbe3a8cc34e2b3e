/*
 * Supplies a counter for custom tab launches, labelled by package, client and url_type, all of
 * them String fields.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda18 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("url_type", String.class)};
        // The path sits under the customtabs segment, and newCounter on the held configHolder
        // receives it together with the three-field array.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/customtabs/customtab_launch_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    /**
     * get dereferences this field, so it must be non-null before get runs.
     */
    public ClientStreamz$$ExternalSyntheticLambda18(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
