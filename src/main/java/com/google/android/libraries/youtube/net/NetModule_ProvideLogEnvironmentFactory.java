/*
 * Supplies the LogEnvironment by passing NetModule.provideLogEnvironment the resolved
 * NetComponentConfig together with the settings-store provider itself rather than its value.
 * Passing the provider leaves it to NetModule to decide whether and when the settings store is
 * fetched.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import javax.inject.Provider;

import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideLogEnvironmentFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider netSettingsStoreProvider;

    private NetModule_ProvideLogEnvironmentFactory(final InjectProvider configProvider, final InjectProvider netSettingsStoreProvider) {
        this.configProvider = configProvider;
        this.netSettingsStoreProvider = netSettingsStoreProvider;
    }

    public static NetModule_ProvideLogEnvironmentFactory create(final InjectProvider configProvider, final InjectProvider netSettingsStoreProvider) {
        return new NetModule_ProvideLogEnvironmentFactory(configProvider, netSettingsStoreProvider);
    }

    /**
     * Throws a bare NullPointerException if NetModule returns null, and otherwise returns that
     * value unchanged.
     */
    public static LogEnvironment provideLogEnvironment(final NetComponentConfig netComponentConfig, final Provider netSettingsStoreProvider) {
        final LogEnvironment provideLogEnvironment;
        final LogEnvironment logEnvironment = provideLogEnvironment = NetModule.provideLogEnvironment(netComponentConfig, netSettingsStoreProvider);
        if (logEnvironment != null) {
            return provideLogEnvironment;
        }
        throw new NullPointerException();
    }

    @Override
    public LogEnvironment get() {
        // Only configProvider is resolved here, while netSettingsStoreProvider is passed through
        // as a javax.inject.Provider without its get() being called.
        return provideLogEnvironment((NetComponentConfig) this.configProvider.get(), this.netSettingsStoreProvider);
    }
}
