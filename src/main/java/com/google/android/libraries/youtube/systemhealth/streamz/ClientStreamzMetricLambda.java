package com.google.android.libraries.youtube.systemhealth.streamz;

import com.google.common.base.Supplier;

import unnamed.ClientStreamzHost;
import unnamed.MetricField;
import unnamed.StreamzCounter;

/**
 * Base of the ClientStreamzHost metric suppliers: each holds the host and builds one counter on the
 * host's metric factory. The host makes these suppliers before it sets clientConfig, so the factory
 * is read in get(), never in the constructor.
 */
public abstract class ClientStreamzMetricLambda implements Supplier {
    private final ClientStreamzHost host;

    protected ClientStreamzMetricLambda(ClientStreamzHost host) {
        this.host = host;
    }

    /**
     * A counter with one field per type given, in the order its readers pass the values. The
     * metric's real name and field names are unknown: the metric is named by the lambda class's own
     * simple name and the fields by their position.
     */
    protected final StreamzCounter counter(Class... fieldTypes) {
        MetricField[] fields = new MetricField[fieldTypes.length];
        for (int i = 0; i < fieldTypes.length; i++) {
            fields[i] = new MetricField("field" + i, fieldTypes[i]);
        }
        return this.host.clientConfig.newCounter(getClass().getSimpleName(), fields);
    }
}
