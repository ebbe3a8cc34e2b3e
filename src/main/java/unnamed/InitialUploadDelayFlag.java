/*
 * Reads the device long flag at key 73 of FlagCache90 and returns it boxed as a Long. A flag with
 * a default of 15000 is created if the cache holds nothing for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class InitialUploadDelayFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(73);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(73, "measurement.upload.initial_upload_delay_time", 15000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // Only a c other than -1 that is at least d.b returns b directly. Anything else calls ef
        // and unboxes a Long.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
