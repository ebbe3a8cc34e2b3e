package com.google.android.libraries.youtube.net.ping;

import unnamed.Factory;
import unnamed.ProviderRef;

/**
 * Each get() wraps whatever service the provider returns in a new runner. The cast fails at
 * runtime if the provider supplies another type.
 */
public final class DelayedPingFlushTaskRunner_Factory implements Factory {
    private final ProviderRef reliableHttpPingServiceProvider;

    private DelayedPingFlushTaskRunner_Factory(ProviderRef providerRef) {
        this.reliableHttpPingServiceProvider = providerRef;
    }

    public static DelayedPingFlushTaskRunner_Factory create(ProviderRef providerRef) {
        return new DelayedPingFlushTaskRunner_Factory(providerRef);
    }

    public static DelayedPingFlushTaskRunner newInstance(ReliableHttpPingService pingService) {
        return new DelayedPingFlushTaskRunner(pingService);
    }

    @Override
    public DelayedPingFlushTaskRunner get() {
        return newInstance((ReliableHttpPingService) this.reliableHttpPingServiceProvider.get());
    }
}
