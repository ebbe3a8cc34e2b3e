package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

/**
 * Reads the long at FlagCache90 slot 53 but hands it out as a boxed Integer.
 */
public final class IntConfigFlag45784435 implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object cached = FlagCache90.cache.get(53);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (cached == null
                ? FlagCache90.flagCache.createLongFlag(53, "45784435", 50L) : cached);
        int cachedVersion = flag.c;
        long value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object loaded = flag.ef(flag, null);
            value = (Long) loaded;
        }
        // The narrowing cast keeps only the low 32 bits, so the default 50 passes unchanged but
        // 4294967346 would also come out as 50.
        return (int) value;
    }
}
