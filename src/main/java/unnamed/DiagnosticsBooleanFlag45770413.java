/*
 * Returns the boolean flag "45770413" as a boxed Boolean, using CacheHolder21 slot 16 or, when
 * that slot holds null, a flag created with default true; the stored b is reused only while
 * version c is not -1 and reaches d.b.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Diagnostics;

public final class DiagnosticsBooleanFlag45770413 implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        CacheHolder21 store = Diagnostics.a.b;
        Object cached = CacheHolder21.cacheValues.get(16);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
                ? CacheHolder21.cache.createBooleanFlag(16, "45770413", true) : cached);
        int cachedVersion = flag.c;
        boolean value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object loaded = flag.ef(flag, null);
            // If ef yields null, unboxing here throws NullPointerException.
            value = (Boolean) loaded;
        }
        return value;
    }
}
