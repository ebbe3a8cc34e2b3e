/*
 * Supplies DelayedPingFlushTaskRunner instances for injection from a single
 * ReliableHttpPingService provider, which is asked again on each get() call.
 */
package com.google.android.libraries.youtube.net.ping;

import dagger.internal.Factory;
import unnamed.InjectProvider;

public final class DelayedPingFlushTaskRunner_Factory implements Factory {
    private final InjectProvider reliableHttpPingServiceProvider;

    private DelayedPingFlushTaskRunner_Factory(InjectProvider providerRef) {
        this.reliableHttpPingServiceProvider = providerRef;
    }

    public static DelayedPingFlushTaskRunner_Factory create(InjectProvider providerRef) {
        return new DelayedPingFlushTaskRunner_Factory(providerRef);
    }

    public static DelayedPingFlushTaskRunner newInstance(ReliableHttpPingService pingService) {
        return new DelayedPingFlushTaskRunner(pingService);
    }

    @Override
    public DelayedPingFlushTaskRunner get() {
        // The provider's value is cast to ReliableHttpPingService, so the provider must be bound
        // to that type; each call builds a new runner.
        return newInstance((ReliableHttpPingService) this.reliableHttpPingServiceProvider.get());
    }
}
