/*
 * Reads the device long flag at key 82 of FlagCache90 and returns it boxed as a Long. When the
 * cache has no entry for that key, a flag is created with a default of 518400000.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class MaxQueueTimeFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(82);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(82, "measurement.upload.max_queue_time", 518400000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // b is taken only when c is not -1 and at least d.b. Every other case goes through ef,
        // cast to Long.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
