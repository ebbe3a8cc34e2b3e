/*
 * Supplies a request counter for the HTTP client, labelled by package, client, client_impl, path,
 * an Integer status_code and purpose.
 */
package com.google.android.libraries.notifications.platform.internal.streamz;

import com.google.common.base.Supplier;

import unnamed.MetricField;
import unnamed.Metric2;
import unnamed.YoutubeNotificationStreamz;

public final class ClientStreamz$$ExternalSyntheticLambda35 implements Supplier {
    public final YoutubeNotificationStreamz streamz;

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // There are six fields; status_code is Integer and sits fifth, and all the others are
        // String.
        MetricField[] metricFieldArr = {new MetricField("app_package_name", String.class), new MetricField("client_id", String.class), new MetricField("client_impl", String.class), new MetricField("path", String.class), new MetricField("status_code", Integer.class), new MetricField("purpose", String.class)};
        // The counter is created through the held configHolder under the http segment and is
        // returned with enabled false.
        Metric2 metric = this.streamz.configHolder.newCounter("/client_streamz/gnp_android/http/gnp_http_client/request_count", metricFieldArr);
        metric.enabled = false;
        return metric;
    }

    public ClientStreamz$$ExternalSyntheticLambda35(YoutubeNotificationStreamz streamz) {
        this.streamz = streamz;
    }
}
