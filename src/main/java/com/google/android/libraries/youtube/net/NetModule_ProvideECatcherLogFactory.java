/*
 * Dagger-style factory that supplies an HttpPingECatcherLog. Each get call pulls an optional log
 * and a default implementation from its two providers and hands both to
 * NetModule.provideECatcherLog, which picks the result. The static methods let generated code
 * create the factory or call the provision without an instance.
 */
package com.google.android.libraries.youtube.net;

import com.google.common.base.Optional;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;
import com.google.android.libraries.youtube.net.error.HttpPingECatcherLogImpl;

import javax.inject.Provider;

import unnamed.Provider2;

public final class NetModule_ProvideECatcherLogFactory implements Provider2 {
    /**
     * Read first in get; its value is cast to Optional.
     */
    private final Provider optionalHttpPingECatcherLogProvider;
    private final Provider defaultHttpPingECatcherLogProvider;

    public NetModule_ProvideECatcherLogFactory(Provider provider, Provider provider2) {
        this.optionalHttpPingECatcherLogProvider = provider;
        this.defaultHttpPingECatcherLogProvider = provider2;
    }

    public static NetModule_ProvideECatcherLogFactory create(Provider provider, Provider provider2) {
        return new NetModule_ProvideECatcherLogFactory(provider, provider2);
    }

    public static HttpPingECatcherLog provideECatcherLog(Optional optionalLog, HttpPingECatcherLogImpl httpPingECatcherLogImpl) {
        return NetModule.provideECatcherLog(optionalLog, httpPingECatcherLogImpl);
    }

    @Override
    public HttpPingECatcherLog get() {
        // Both providers are queried on every call, so the default implementation is requested
        // even when NetModule ends up choosing the optional one.
        return provideECatcherLog((Optional) this.optionalHttpPingECatcherLogProvider.get(), (HttpPingECatcherLogImpl) this.defaultHttpPingECatcherLogProvider.get());
    }
}
