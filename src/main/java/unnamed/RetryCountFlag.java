/*
 * Reads the device long flag at key 85 of FlagCache90 and returns it as an int. A flag with a
 * default of 6 is created if the cache has no entry for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class RetryCountFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(85);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(85, "measurement.upload.retry_count", 6L) : existing);
        int cachedVersion = flag.c;
        long value;
        // b is returned only for a c other than -1 that reaches d.b. Otherwise ef's Long is
        // unboxed.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        // The narrowing boxes an Integer. The default 6 is kept exactly, but longs outside the int
        // range wrap.
        return (int) value;
    }
}
