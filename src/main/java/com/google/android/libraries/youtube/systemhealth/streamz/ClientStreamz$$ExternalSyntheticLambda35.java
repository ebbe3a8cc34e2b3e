package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.batterySupplier, which nothing reads: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda35 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda35(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
