/*
 * Supplies the host a one-field counter, built on the host's metric factory when get() runs.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.clientCounterSupplier: one Boolean field (CaptureFlagConsumer, StateMetricsReporter).
 */
public final class ClientStreamz$$ExternalSyntheticLambda72 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda72(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        // The Boolean becomes field0; clientConfig is read only here because it may not be set yet
        // when this supplier is constructed.
        return counter(Boolean.class);
    }
}
