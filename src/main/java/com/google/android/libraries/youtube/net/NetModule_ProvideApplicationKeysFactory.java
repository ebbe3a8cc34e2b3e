/*
 * Supplies ApplicationKeys by resolving NetComponentConfig on each get() and delegating to
 * NetModule.provideApplicationKeys.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.ApplicationKeys;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import java.util.Objects;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class NetModule_ProvideApplicationKeysFactory implements Provider2 {
    private final InjectProvider configProvider;

    private NetModule_ProvideApplicationKeysFactory(InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    public static NetModule_ProvideApplicationKeysFactory create(
            InjectProvider configProvider) {
        return new NetModule_ProvideApplicationKeysFactory(configProvider);
    }

    public static ApplicationKeys provideApplicationKeys(
            NetComponentConfig config) {
        // A config that returns null keys fails here with NullPointerException rather than later
        // in a consumer.
        return Objects.requireNonNull(
                NetModule.provideApplicationKeys(config));
    }

    @Override
    public ApplicationKeys get() {
        return provideApplicationKeys(
                (NetComponentConfig) configProvider.get());
    }
}
