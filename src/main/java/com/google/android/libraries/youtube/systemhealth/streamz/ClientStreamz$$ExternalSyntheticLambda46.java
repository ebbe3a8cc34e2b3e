package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.cacheSupplier, which nothing reads: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda46 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda46(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
