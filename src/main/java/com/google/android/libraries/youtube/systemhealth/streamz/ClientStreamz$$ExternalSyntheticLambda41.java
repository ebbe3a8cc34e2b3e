package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.networkSupplier, which nothing reads: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda41 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda41(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
