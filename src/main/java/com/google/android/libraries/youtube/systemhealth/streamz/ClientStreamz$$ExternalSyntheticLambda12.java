/*
 * Each get passes only String.class to the inherited counter method and returns its result; no
 * state is held here beyond the host handed to the base class.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.pipelineSupplier: one String field (FcmMessageListenerService).
 */
public final class ClientStreamz$$ExternalSyntheticLambda12 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda12(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter(String.class);
    }
}
