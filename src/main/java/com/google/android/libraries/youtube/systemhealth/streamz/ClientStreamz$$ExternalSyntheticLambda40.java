/*
 * Supplies the host a four-field counter, built on the host's metric factory when get() runs, not
 * at construction.
 */
package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.flagEventSupplier: fields String, Boolean, Boolean, Boolean (ClientStreamzHost.logFlagEvent).
 */
public final class ClientStreamz$$ExternalSyntheticLambda40 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda40(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        // The fields become field0 (String), then field1, field2 and field3 (Boolean), so values
        // must be passed in this order.
        return counter(String.class, Boolean.class, Boolean.class, Boolean.class);
    }
}
