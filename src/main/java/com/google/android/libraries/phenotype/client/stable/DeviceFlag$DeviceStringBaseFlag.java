/*
 * Holds a string flag's resolved value in b, which DeviceFlag fills through cache when resolving
 * and reads back through cached while its version is current.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag$DeviceStringBaseFlag extends DeviceFlag {
    public String b;

    DeviceFlag$DeviceStringBaseFlag(String packageName, String name, Object configuration) {
        super(packageName, name, configuration);
    }

    @Override
    final void cache(Object value) {
        b = (String) value;
    }

    @Override
    final Object cached() {
        return b;
    }
}
