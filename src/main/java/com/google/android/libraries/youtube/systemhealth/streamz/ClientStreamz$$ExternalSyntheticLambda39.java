/*
 * Supplies the host a counter with no fields, built through the host's metric factory only when
 * get() runs.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.frameSupplier: no fields (DefaultIncognitoController).
 */
public final class ClientStreamz$$ExternalSyntheticLambda39 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda39(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        // An empty argument list gives a zero-length field array, so the metric has only its name.
        return counter();
    }
}
