/*
 * Returns the "measurement.upload.minimum_delay" long as a boxed Long, using FlagCache90 slot 30
 * or, when that slot holds null, a flag from createLongFlag with default 500.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class UploadMinimumDelayFlag implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(30);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
                ? FlagCache90.flagCache.createLongFlag(30, "measurement.upload.minimum_delay", 500L) : cached);
        int cachedVersion = flag.c;
        long value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object loaded = flag.ef(flag, null);
            // A null result from ef makes unboxing throw NullPointerException, and a non-Long one
            // makes the cast throw ClassCastException.
            value = (Long) loaded;
        }
        return value;
    }
}
