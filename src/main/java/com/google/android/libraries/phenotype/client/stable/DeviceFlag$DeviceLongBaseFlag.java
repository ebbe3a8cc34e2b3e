/*
 * Long device flag base that holds the resolved value unboxed in b and boxes it again on read.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag$DeviceLongBaseFlag extends DeviceFlag {
    public long b;

    DeviceFlag$DeviceLongBaseFlag(String packageName, String name, Object configuration) {
        super(packageName, name, configuration);
    }

    @Override
    final void cache(Object value) {
        // An Integer or any other value that is not a Long throws ClassCastException.
        b = ((Long) value).longValue();
    }

    @Override
    final Object cached() {
        return Long.valueOf(b);
    }
}
