package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.timerSupplier, which nothing reads: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda37 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda37(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
