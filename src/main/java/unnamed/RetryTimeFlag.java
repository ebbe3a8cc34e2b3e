/*
 * Reads the device long flag at key 86 of FlagCache90 and returns it boxed as a Long. A flag is
 * created with a default of 1800000 when the cache holds nothing for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class RetryTimeFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(86);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(86, "measurement.upload.retry_time", 1800000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // A c of -1 always leads to ef. Otherwise b is returned once c reaches d.b.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
