/*
 * Reads the device long flag at key 36 of FlagCache90 and returns it boxed as a Long. A flag with
 * a default of 604800000 is created if the cache holds nothing for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UploadRefreshBlacklistedIntervalFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(36);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(36, "measurement.upload.refresh_blacklisted_config_interval", 604800000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            // This branch runs whenever c is -1 or below d.b, and ef's result must be a Long or
            // the cast throws.
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
