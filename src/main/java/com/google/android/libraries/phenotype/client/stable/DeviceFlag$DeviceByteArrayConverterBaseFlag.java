/*
 * Device flag base that stores the resolved value in b as it is, without unboxing, so converted
 * objects of any type pass through unchanged.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag$DeviceByteArrayConverterBaseFlag extends DeviceFlag {
    public Object b;

    DeviceFlag$DeviceByteArrayConverterBaseFlag(String packageName, String name, Object configuration) {
        super(packageName, name, configuration);
    }

    @Override
    final void cache(Object value) {
        b = value;
    }

    @Override
    final Object cached() {
        return b;
    }
}
