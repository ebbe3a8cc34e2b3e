/*
 * Supplies the host a three-field counter, built on the host's metric factory only when get()
 * runs.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.eventSupplier: fields String, Boolean, String (ClientStreamzHost.logEvent).
 */
public final class ClientStreamz$$ExternalSyntheticLambda7 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda7(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        // Types map to fields by position (field0 String, field1 Boolean, field2 String), so
        // reordering them reorders the fields its writers fill.
        return counter(String.class, Boolean.class, String.class);
    }
}
