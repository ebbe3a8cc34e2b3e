/*
 * Boolean device flag base that holds the resolved value unboxed in b and boxes it again on read.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag$DeviceBooleanBaseFlag extends DeviceFlag {
    public boolean b;

    DeviceFlag$DeviceBooleanBaseFlag(String packageName, String name, Object configuration) {
        super(packageName, name, configuration);
    }

    @Override
    final void cache(Object value) {
        // A value that is not a Boolean throws ClassCastException; null throws
        // NullPointerException.
        b = ((Boolean) value).booleanValue();
    }

    @Override
    final Object cached() {
        return Boolean.valueOf(b);
    }
}
