package com.google.android.libraries.youtube.systemhealth.streamz;

import unnamed.ClientStreamzHost;

/**
 * The counter behind ClientStreamzHost.renderSupplier: one String field, the registration outcome label (FcmNotificationRegistrar).
 */
public final class ClientStreamz$$ExternalSyntheticLambda24 extends ClientStreamzMetricLambda {
    public ClientStreamz$$ExternalSyntheticLambda24(ClientStreamzHost host) {
        super(host);
    }

    @Override
    public final Object get() {
        return counter(String.class);
    }
}
