/*
 * Dagger-style factory that builds a new PayloadInfoMapper on each get call from a tier index
 * mapper provider and a NetDelayedEventConfig provider.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import javax.inject.Provider;

import unnamed.Provider2;

public final class PayloadInfoMapper_Factory implements Provider2 {
    private final Provider cfgProvider;
    private final Provider tierIndexMapperProvider;

    public PayloadInfoMapper_Factory(Provider provider, Provider provider2) {
        // The first constructor argument feeds the tier index mapper and the second the config,
        // which differs from the field declaration order.
        this.tierIndexMapperProvider = provider;
        this.cfgProvider = provider2;
    }

    public static PayloadInfoMapper_Factory create(Provider provider, Provider provider2) {
        return new PayloadInfoMapper_Factory(provider, provider2);
    }

    public static PayloadInfoMapper newInstance(Object tierIndexMapper, NetDelayedEventConfig netDelayedEventConfig) {
        // The tier index mapper arrives untyped and is cast here, so a wrong object fails with
        // ClassCastException.
        return new PayloadInfoMapper((TierIndexMapper) tierIndexMapper, netDelayedEventConfig);
    }

    @Override
    public PayloadInfoMapper get() {
        return newInstance(this.tierIndexMapperProvider.get(), (NetDelayedEventConfig) this.cfgProvider.get());
    }
}
