/*
 * Assembles DefaultDelayedEventServiceV2 in two phases: constructor injection from eight
 * providers, then member injection of an event bus, a shutdown signal and a connectivity
 * observable through DefaultDelayedEventServiceV2_MembersInjector.injectInit. The get method runs
 * both phases on each call and returns the new, fully injected service. The static newInstance
 * alone yields an object that has not been through injectInit.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

import javax.inject.Provider;

import unnamed.TimeSource;
import unnamed.EventBus;
import unnamed.Factory;
import unnamed.Observable;
import unnamed.ShutdownSignal;

public final class DefaultDelayedEventServiceV2_Factory implements Factory {
    private final Provider bootstrapProvider;
    private final Provider delayedEventStoreV2Provider;
    private final Provider tierIndexMapperProvider;
    private final Provider identityProvider;
    private final Provider visitorDataStoreProvider;
    private final Provider metricsProvider;
    private final Provider clockProvider;
    private final Provider netDelayedEventConfigProvider;
    private final Provider eventBusProvider;
    /**
     * Supplies the ShutdownSignal that goes to injectInit rather than to the constructor.
     */
    private final Provider shutdownLikelyProvider;
    private final Provider connectivityEventEmitterProvider;

    /**
     * Provider order matters: the first eight map to the constructor arguments and the last three
     * to injectInit, so create and this constructor must receive them in the same positional
     * order.
     */
    public DefaultDelayedEventServiceV2_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        this.bootstrapProvider = provider;
        this.delayedEventStoreV2Provider = provider2;
        this.tierIndexMapperProvider = provider3;
        this.identityProvider = provider4;
        this.visitorDataStoreProvider = provider5;
        this.metricsProvider = provider6;
        this.clockProvider = provider7;
        this.netDelayedEventConfigProvider = provider8;
        this.eventBusProvider = provider9;
        this.shutdownLikelyProvider = provider10;
        this.connectivityEventEmitterProvider = provider11;
    }

    public static DefaultDelayedEventServiceV2_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11) {
        return new DefaultDelayedEventServiceV2_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Takes only the constructor dependencies; a caller using it directly must also apply
     * injectInit to match what get produces.
     */
    public static DefaultDelayedEventServiceV2 newInstance(DefaultDelayedEventServiceBootstrapV2 defaultDelayedEventServiceBootstrapV2, DelayedEventStoreV2 delayedEventStoreV2, TierIndexMapper tierIndexMapper, IdentityProvider provider, VisitorDataStore visitorDataStore, Metrics metrics, TimeSource clock, NetDelayedEventConfig netDelayedEventConfig) {
        return new DefaultDelayedEventServiceV2(defaultDelayedEventServiceBootstrapV2, delayedEventStoreV2, tierIndexMapper, provider, visitorDataStore, metrics, clock, netDelayedEventConfig);
    }

    @Override
    public DefaultDelayedEventServiceV2 get() {
        // Each provider is queried once per get call, in field order, and cast without checks, so
        // a mis-bound provider throws ClassCastException here.
        DefaultDelayedEventServiceV2 newInstance = newInstance((DefaultDelayedEventServiceBootstrapV2) this.bootstrapProvider.get(), (DelayedEventStoreV2) this.delayedEventStoreV2Provider.get(), (TierIndexMapper) this.tierIndexMapperProvider.get(), (IdentityProvider) this.identityProvider.get(), (VisitorDataStore) this.visitorDataStoreProvider.get(), (Metrics) this.metricsProvider.get(), (TimeSource) this.clockProvider.get(), (NetDelayedEventConfig) this.netDelayedEventConfigProvider.get());
        // Runs after construction because it needs the finished instance. The
        // shutdownLikelyProvider value is passed as a ShutdownSignal and the connectivity emitter
        // as an Observable.
        DefaultDelayedEventServiceV2_MembersInjector.injectInit(newInstance, (EventBus) this.eventBusProvider.get(), (ShutdownSignal) this.shutdownLikelyProvider.get(), (Observable) this.connectivityEventEmitterProvider.get());
        return newInstance;
    }
}
