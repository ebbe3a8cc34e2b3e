/*
 * Supplies the Volley network config to injection. create stores providers for the clock, the
 * cache config and the log environment. Each get() reads all three, casts them and passes them
 * through the static method to VolleyNetworkConfigModule, which returns a new config object on
 * every call. Unlike the other factories, this static method adds no null check on the result.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.LogEnvironment;

import unnamed.CacheConfig;
import unnamed.TimeSource;
import unnamed.InjectProvider;
import unnamed.Provider2;
import unnamed.RequestSession;

public final class VolleyNetworkConfigModule_ProvideVolleyNetworkConfigFactory implements Provider2 {
    /**
     * configProvider supplies the CacheConfig, which get() reads second.
     */
    private final InjectProvider clockProvider;
    private final InjectProvider configProvider;
    private final InjectProvider logEnvironmentProvider;

    private VolleyNetworkConfigModule_ProvideVolleyNetworkConfigFactory(
            InjectProvider clockProvider,
            InjectProvider configProvider,
            InjectProvider logEnvironmentProvider) {
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.logEnvironmentProvider = logEnvironmentProvider;
    }

    public static VolleyNetworkConfigModule_ProvideVolleyNetworkConfigFactory create(
            InjectProvider clockProvider,
            InjectProvider configProvider,
            InjectProvider logEnvironmentProvider) {
        return new VolleyNetworkConfigModule_ProvideVolleyNetworkConfigFactory(
                clockProvider,
                configProvider,
                logEnvironmentProvider);
    }

    public static RequestSession provideVolleyNetworkConfig(
            TimeSource clock,
            CacheConfig cacheConfig,
            LogEnvironment logEnvironment) {
        return VolleyNetworkConfigModule.provideVolleyNetworkConfig(clock, cacheConfig, logEnvironment);
    }

    @Override
    public RequestSession get() {
        // The three providers are read in field order; a value of another type throws
        // ClassCastException.
        return provideVolleyNetworkConfig(
                (TimeSource) clockProvider.get(),
                (CacheConfig) configProvider.get(),
                (LogEnvironment) logEnvironmentProvider.get());
    }
}
