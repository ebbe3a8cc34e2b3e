/*
 * Reads the device long flag at key 18 of FlagCache90 and returns it as an int. A flag with a
 * default of 4 is created when the cache has no entry for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class MaxCurrencyTrackedFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(18);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(18, "measurement.lifetimevalue.max_currency_tracked", 4L) : existing);
        int cachedVersion = flag.c;
        long value;
        // A c of -1 always takes the ef branch. Otherwise b is returned once c is at least d.b.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        // The caller receives a boxed Integer. For example, the default 4 passes through
        // unchanged, but values beyond the int range wrap.
        return (int) value;
    }
}
