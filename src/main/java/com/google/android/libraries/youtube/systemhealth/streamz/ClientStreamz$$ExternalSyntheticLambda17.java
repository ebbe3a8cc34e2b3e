package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.errorSupplier, which nothing reads: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda17 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda17(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
