/*
 * Returns the "measurement.sgtm.upload.min_delay_after_startup" long as a boxed Long, using
 * FlagCache90 slot 59 or, when that slot holds null, a flag from createLongFlag with default 5000.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class SgtmMinDelayAfterStartupFlag implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(59);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
                ? FlagCache90.flagCache.createLongFlag(59, "measurement.sgtm.upload.min_delay_after_startup", 5000L) : cached);
        // For example, c = 9 with d.b = 9 reuses b, while c = -1 or c = 8 with d.b = 9 calls ef.
        int cachedVersion = flag.c;
        long value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object loaded = flag.ef(flag, null);
            value = (Long) loaded;
        }
        return value;
    }
}
