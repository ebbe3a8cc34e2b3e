/*
 * Supplier the host keeps for one metric; each get returns what the inherited counter method
 * builds from a single Boolean field type, and nothing is cached here.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.latencySupplier: one Boolean field (ActiveFlagConsumer, StateMetricsReporter).
 */
public final class ClientStreamz$$ExternalSyntheticLambda1 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda1(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter(Boolean.class);
    }
}
