package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Diagnostics;

/**
 * Reads the device boolean flag held at key 17 of CacheHolder21 and returns its value boxed as a
 * Boolean. When the cache has no entry for that key, a flag is created with a default of true.
 */
public final class DiagnosticsFlag17 implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        CacheHolder21 store = Diagnostics.a.b;
        Object existing = CacheHolder21.cacheValues.get(17);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (existing == null
                ? CacheHolder21.cache.createBooleanFlag(17, "45770773", true) : existing);
        int cachedVersion = flag.c;
        boolean value;
        // The stored b is used only when c is not -1 and reaches d.b. Every other case asks ef and
        // casts its result to Boolean.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Boolean) computed;
        }
        return value;
    }
}
