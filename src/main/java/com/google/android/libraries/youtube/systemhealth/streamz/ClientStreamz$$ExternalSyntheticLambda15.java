package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * A counter the host builds and drops, read by nothing: a counter with no fields.
 */
public final class ClientStreamz$$ExternalSyntheticLambda15 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda15(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter();
    }
}
