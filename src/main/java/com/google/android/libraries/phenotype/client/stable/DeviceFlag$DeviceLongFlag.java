/*
 * Concrete long device flag whose default is fixed at construction and returned boxed; caching and
 * reading the resolved value come from DeviceLongBaseFlag.
 */
package com.google.android.libraries.phenotype.client.stable;

import unnamed.FlagConfiguration;

public final class DeviceFlag$DeviceLongFlag extends DeviceFlag$DeviceLongBaseFlag {
    private final long defaultValue;

    public DeviceFlag$DeviceLongFlag(String packageName, String name, FlagConfiguration configuration, long defaultValue) {
        super(packageName, name, configuration);
        this.defaultValue = defaultValue;
    }

    @Override
    final Object defaultValue() {
        return Long.valueOf(defaultValue);
    }
}
