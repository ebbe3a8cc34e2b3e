/*
 * Reads the device long flag at key 40 of FlagCache90 and returns it boxed as a Long. When the
 * cache holds nothing for that key, a flag is created with a default of 1000.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class ReconnectMillisFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(40);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(40, "measurement.service_client.reconnect_millis", 1000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // With c at -1 the ef call is always made. Otherwise b is used once c is at least d.b.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
