/*
 * Reads the device long flag at key 15 of FlagCache90 and returns it boxed as a Long. When the
 * cache holds nothing for that key, a flag is created with a default of 605000.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class GoogleSignalMaxQueueTimeFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(15);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(15, "measurement.upload.google_signal_max_queue_time", 605000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // b is returned only when c is not -1 and is at least d.b. Otherwise ef supplies the
        // value, which must be a Long or the cast throws.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
