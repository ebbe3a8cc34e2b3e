/*
 * Concrete double device flag whose default is fixed at construction and returned boxed; caching
 * and reading the resolved value come from DeviceDoubleBaseFlag.
 */
package com.google.android.libraries.phenotype.client.stable;

import unnamed.FlagConfiguration;

public final class DeviceFlag$DeviceDoubleFlag extends DeviceFlag$DeviceDoubleBaseFlag {
    private final double defaultValue;

    public DeviceFlag$DeviceDoubleFlag(String packageName, String name, FlagConfiguration configuration, double defaultValue) {
        super(packageName, name, configuration);
        this.defaultValue = defaultValue;
    }

    @Override
    final Object defaultValue() {
        return Double.valueOf(defaultValue);
    }
}
