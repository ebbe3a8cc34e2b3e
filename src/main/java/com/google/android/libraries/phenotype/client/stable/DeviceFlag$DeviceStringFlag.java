/*
 * Gives a string device flag the fixed default that DeviceFlag.ef resolves to and caches in b,
 * since every resolve returns defaultValue().
 */
package com.google.android.libraries.phenotype.client.stable;

import unnamed.FlagConfiguration;

public final class DeviceFlag$DeviceStringFlag extends DeviceFlag$DeviceStringBaseFlag {
    private final String defaultValue;

    public DeviceFlag$DeviceStringFlag(String packageName, String name, FlagConfiguration configuration, String defaultValue) {
        super(packageName, name, configuration);
        this.defaultValue = defaultValue;
    }

    @Override
    final Object defaultValue() {
        return defaultValue;
    }
}
