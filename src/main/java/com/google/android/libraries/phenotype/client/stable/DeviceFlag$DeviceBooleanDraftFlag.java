package com.google.android.libraries.phenotype.client.stable;

import unnamed.FlagConfiguration;

/**
 * A boolean flag built with no name and no default: it resolves to false.
 */
public final class DeviceFlag$DeviceBooleanDraftFlag extends DeviceFlag$DeviceBooleanBaseFlag {
    public DeviceFlag$DeviceBooleanDraftFlag(String packageName, FlagConfiguration configuration) {
        super(packageName, null, configuration);
    }

    @Override
    final Object defaultValue() {
        return Boolean.FALSE;
    }
}
