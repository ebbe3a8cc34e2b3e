/*
 * Builds the DeviceClassification from four injected inputs. On get() it resolves the config,
 * classification factory, Android Context and FeedsSystemClient providers in that order, casts
 * each to its type and passes them to NetModule.provideDeviceClassification. The static method can
 * also be called directly with ready values. It rejects a null result with a bare
 * NullPointerException, so callers never receive null from it.
 */
package com.google.android.libraries.youtube.net;

import android.content.Context;

import com.google.android.libraries.youtube.net.config.DeviceClassification;
import com.google.android.libraries.youtube.net.config.DeviceClassificationFactory;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import unnamed.FeedsSystemClient;
import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideDeviceClassificationFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider factoryProvider;
    private final InjectProvider feedsSystemClientProvider;

    /**
     * The parameter order is config, factory, context, client, which differs from the field
     * declaration order, so create() and get() must keep to this order.
     */
    private NetModule_ProvideDeviceClassificationFactory(final InjectProvider configProvider, final InjectProvider factoryProvider, final InjectProvider contextProvider, final InjectProvider feedsSystemClientProvider) {
        this.configProvider = configProvider;
        this.factoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
        this.feedsSystemClientProvider = feedsSystemClientProvider;
    }

    public static NetModule_ProvideDeviceClassificationFactory create(final InjectProvider configProvider, final InjectProvider factoryProvider, final InjectProvider contextProvider, final InjectProvider feedsSystemClientProvider) {
        return new NetModule_ProvideDeviceClassificationFactory(configProvider, factoryProvider, contextProvider, feedsSystemClientProvider);
    }

    public static DeviceClassification provideDeviceClassification(final NetComponentConfig netComponentConfig, final DeviceClassificationFactory deviceClassificationFactory, final Context context, final FeedsSystemClient feedsSystemClient) {
        final DeviceClassification provideDeviceClassification;
        final DeviceClassification deviceClassification = provideDeviceClassification = NetModule.provideDeviceClassification(netComponentConfig, deviceClassificationFactory, context, feedsSystemClient);
        // A null from NetModule falls through to the throw below, so a missing classification
        // fails at the point of provision.
        if (deviceClassification != null) {
            return provideDeviceClassification;
        }
        throw new NullPointerException();
    }

    @Override
    public DeviceClassification get() {
        return provideDeviceClassification((NetComponentConfig) this.configProvider.get(), (DeviceClassificationFactory) this.factoryProvider.get(), (Context) this.contextProvider.get(), (FeedsSystemClient) this.feedsSystemClientProvider.get());
    }
}
