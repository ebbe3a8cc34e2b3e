/*
 * Concrete boolean device flag whose default is fixed at construction and returned boxed; caching
 * and reading the resolved value come from DeviceBooleanBaseFlag.
 */
package com.google.android.libraries.phenotype.client.stable;

import unnamed.FlagConfiguration;

public final class DeviceFlag$DeviceBooleanFlag extends DeviceFlag$DeviceBooleanBaseFlag {
    private final boolean defaultValue;

    public DeviceFlag$DeviceBooleanFlag(String packageName, String name, FlagConfiguration configuration, boolean defaultValue) {
        super(packageName, name, configuration);
        this.defaultValue = defaultValue;
    }

    @Override
    final Object defaultValue() {
        return Boolean.valueOf(defaultValue);
    }
}
