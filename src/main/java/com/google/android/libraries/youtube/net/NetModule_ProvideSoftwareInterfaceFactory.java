/*
 * Derives the DeviceClassification$SoftwareInterface from NetComponentConfig alone. get() resolves
 * the config from its provider and passes it to NetModule.provideSoftwareInterface, and the static
 * method turns a null answer into a NullPointerException. The class keeps no state beyond that one
 * provider.
 */
package com.google.android.libraries.youtube.net;

import com.google.android.libraries.youtube.net.config.DeviceClassification$SoftwareInterface;
import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import unnamed.InjectProvider;
import unnamed.Provider2;

public final class NetModule_ProvideSoftwareInterfaceFactory implements Provider2 {
    private final InjectProvider configProvider;

    private NetModule_ProvideSoftwareInterfaceFactory(final InjectProvider configProvider) {
        this.configProvider = configProvider;
    }

    public static NetModule_ProvideSoftwareInterfaceFactory create(final InjectProvider configProvider) {
        return new NetModule_ProvideSoftwareInterfaceFactory(configProvider);
    }

    public static DeviceClassification$SoftwareInterface provideSoftwareInterface(final NetComponentConfig netComponentConfig) {
        final DeviceClassification$SoftwareInterface provideSoftwareInterface;
        final DeviceClassification$SoftwareInterface deviceClassification$SoftwareInterface = provideSoftwareInterface = NetModule.provideSoftwareInterface(netComponentConfig);
        // The throw below rejects a null from NetModule, so injected consumers of the interface
        // always get a non-null value.
        if (deviceClassification$SoftwareInterface != null) {
            return provideSoftwareInterface;
        }
        throw new NullPointerException();
    }

    @Override
    public DeviceClassification$SoftwareInterface get() {
        return provideSoftwareInterface((NetComponentConfig) this.configProvider.get());
    }
}
