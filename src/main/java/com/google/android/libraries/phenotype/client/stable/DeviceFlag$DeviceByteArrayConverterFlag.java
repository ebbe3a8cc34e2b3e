package com.google.android.libraries.phenotype.client.stable;

import android.util.Base64;

import unnamed.FlagConfiguration;
import unnamed.Parser;

/**
 * A byte-array flag whose value is handed out through a converter. The default is given as
 * unpadded Base64 text; it is decoded and converted when the flag resolves.
 */
public final class DeviceFlag$DeviceByteArrayConverterFlag extends DeviceFlag$DeviceByteArrayConverterBaseFlag {
    private final Parser converter;
    private final String defaultValue;

    public DeviceFlag$DeviceByteArrayConverterFlag(String packageName, String name, FlagConfiguration configuration, Parser converter, String defaultValue) {
        super(packageName, name, configuration);
        this.converter = converter;
        this.defaultValue = defaultValue;
    }

    @Override
    final Object defaultValue() {
        // 3 = NO_PADDING | NO_WRAP.
        return converter.parse(Base64.decode(defaultValue, Base64.NO_PADDING | Base64.NO_WRAP));
    }
}
