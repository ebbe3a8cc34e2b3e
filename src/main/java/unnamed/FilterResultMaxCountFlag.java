/*
 * Reads the device long flag at key 24 of FlagCache90 and returns it narrowed to int. When the
 * cache holds nothing for that key, a flag is created with a default of 200.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class FilterResultMaxCountFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(24);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(24, "measurement.audience.filter_result_max_count", 200L) : existing);
        int cachedVersion = flag.c;
        long value;
        // A c of -1 never passes this test, so it always goes to ef, whose result is unboxed from
        // Long.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        // The cast boxes the result as an Integer rather than a Long. It keeps only the low 32
        // bits, so 200 stays 200 while larger longs wrap.
        return (int) value;
    }
}
