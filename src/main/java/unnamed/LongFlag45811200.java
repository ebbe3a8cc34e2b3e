/*
 * Returns the long flag "45811200" as a boxed Long, using the flag object in FlagCache90 slot 48
 * or, when that slot holds null, one from createLongFlag with default 3600000.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class LongFlag45811200 implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        // Reading these static fields makes the JVM initialize SharedFlags and ConfigFlags, if
        // needed, before slot 48 is read.
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(48);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
                ? FlagCache90.flagCache.createLongFlag(48, "45811200", 3600000L) : cached);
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
