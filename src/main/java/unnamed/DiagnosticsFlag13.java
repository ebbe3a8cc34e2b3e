/*
 * Reads the device boolean flag held at key 13 of CacheHolder21 and returns its value boxed as a
 * Boolean. When the cache has no entry for that key, a flag is created with a default of true.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Diagnostics;

public final class DiagnosticsFlag13 implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        CacheHolder21 store = Diagnostics.a.b;
        Object existing = CacheHolder21.cacheValues.get(13);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (existing == null
                ? CacheHolder21.cache.createBooleanFlag(13, "45770414", true) : existing);
        int cachedVersion = flag.c;
        boolean value;
        // A c of -1 always leads to the ef call. Otherwise b is returned once c is at least d.b.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Boolean) computed;
        }
        return value;
    }
}
