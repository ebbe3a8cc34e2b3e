/*
 * Supplies the host a one-field counter, built on the host's metric factory when get() runs.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.memorySupplier: one Boolean field (AccountChangeHandler).
 */
public final class ClientStreamz$$ExternalSyntheticLambda42 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda42(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        // The single Boolean becomes field0, and the metric takes the class's simple name,
        // ClientStreamz$$ExternalSyntheticLambda42.
        return counter(Boolean.class);
    }
}
