/*
 * Double device flag base that holds the resolved value unboxed in b and boxes it again on read.
 */
package com.google.android.libraries.phenotype.client.stable;

public abstract class DeviceFlag$DeviceDoubleBaseFlag extends DeviceFlag {
    public double b;

    DeviceFlag$DeviceDoubleBaseFlag(String packageName, String name, Object configuration) {
        super(packageName, name, configuration);
    }

    @Override
    final void cache(Object value) {
        // Needs a Double; any other type throws ClassCastException.
        b = ((Double) value).doubleValue();
    }

    @Override
    final Object cached() {
        return Double.valueOf(b);
    }
}
