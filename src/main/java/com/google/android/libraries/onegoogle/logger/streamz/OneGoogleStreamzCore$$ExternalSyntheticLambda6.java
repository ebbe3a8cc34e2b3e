/*
 * Supplies a counter metric for the bento_unbound_flow_crash path with ten fields, the most of any
 * supplier here. host_activity_or_fragment_name is a String, six call counts are paired with
 * Integer.class, and package_name, error_type and bento_intent_launcher_source are paired with
 * String.class.
 */
package com.google.android.libraries.onegoogle.logger.streamz;

import com.google.common.base.Supplier;

import unnamed.OneGoogleStreamz;
import unnamed.MetricField;
import unnamed.Metric2;

public final /* synthetic */ class OneGoogleStreamzCore$$ExternalSyntheticLambda6 implements Supplier {
    public final OneGoogleStreamz oneGoogleStreamz;

    public OneGoogleStreamzCore$$ExternalSyntheticLambda6(OneGoogleStreamz oneGoogleStreamz) {
        this.oneGoogleStreamz = oneGoogleStreamz;
    }

    @Override
    public final Object get() {
        // The package is recorded under package_name here, not app_package as in the other
        // suppliers.
        MetricField[] fields = {new MetricField("host_activity_or_fragment_name", String.class),
                new MetricField("on_attach_called_count", Integer.class), new MetricField("on_create_called_count", Integer.class),
                new MetricField("on_view_created_called_count", Integer.class),
                new MetricField("on_config_changed_called_count", Integer.class),
                new MetricField("on_detach_called_count", Integer.class),
                new MetricField("bento_intent_launcher_binder_bind_called_count", Integer.class),
                new MetricField("package_name", String.class), new MetricField("error_type", String.class),
                new MetricField("bento_intent_launcher_source", String.class)};
        Metric2 metric = oneGoogleStreamz.metricFactory.newCounter("/client_streamz/og_android/bento_unbound_flow_crash", fields);
        // Returned with the enabled flag cleared.
        metric.enabled = false;
        return metric;
    }
}
