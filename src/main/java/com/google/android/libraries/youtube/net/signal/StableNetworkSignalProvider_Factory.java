/*
 * Dagger factory that builds a StableNetworkSignalProvider from three injected providers. The
 * connectivity provider is handed over unresolved so the signal provider can fetch the flowable
 * later, while the config and scheduler are resolved on each get.
 */
package com.google.android.libraries.youtube.net.signal;

import javax.inject.Provider;

import dagger.internal.Factory;
import unnamed.InjectProvider;
import unnamed.ElementsClientConfig;
import unnamed.Scheduler2;

public final class StableNetworkSignalProvider_Factory implements Factory {
    private final InjectProvider backgroundSchedulerProvider;
    private final InjectProvider connectivityStatusFlowableProvider;
    private final InjectProvider elementsClientConfigProvider;

    /**
     * Argument order is connectivity status, config, then scheduler, and `create` must pass them
     * in that order.
     */
    private StableNetworkSignalProvider_Factory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        this.connectivityStatusFlowableProvider = provider;
        this.elementsClientConfigProvider = provider2;
        this.backgroundSchedulerProvider = provider3;
    }

    public static StableNetworkSignalProvider_Factory create(InjectProvider provider, InjectProvider provider2, InjectProvider provider3) {
        return new StableNetworkSignalProvider_Factory(provider, provider2, provider3);
    }

    public static StableNetworkSignalProvider newInstance(Provider provider, ElementsClientConfig elementsClientConfig, Scheduler2 scheduler) {
        return new StableNetworkSignalProvider(provider, elementsClientConfig, scheduler);
    }

    @Override
    public StableNetworkSignalProvider get() {
        // Each call builds a new provider, and that provider subscribes to its own chain right
        // away.
        return newInstance(this.connectivityStatusFlowableProvider, (ElementsClientConfig) this.elementsClientConfigProvider.get(), (Scheduler2) this.backgroundSchedulerProvider.get());
    }
}
