/*
 * Each get passes three field types, String, String, then Boolean, to the inherited counter method
 * and returns its result; reordering them changes the field types the counter is built with.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.glideEventSupplier: fields String, String, Boolean (ClientStreamzHost.logGlideEvent).
 */
public final class ClientStreamz$$ExternalSyntheticLambda19 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda19(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter(String.class, String.class, Boolean.class);
    }
}
