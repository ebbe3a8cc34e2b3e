/*
 * Reads the device long flag at key 38 of FlagCache90 and returns it boxed as a Long. A flag is
 * created with a default of 5000 if the cache has no entry for that key.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceLongBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class IdleDisconnectMillisFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        FlagCache90 store = ConfigFlags.a.b;
        Object existing = FlagCache90.cache.get(38);
        DeviceFlag$DeviceLongBaseFlag flag = (DeviceFlag$DeviceLongBaseFlag) (existing == null
                ? FlagCache90.flagCache.createLongFlag(38, "measurement.service_client.idle_disconnect_millis", 5000L) : existing);
        int cachedVersion = flag.c;
        long value;
        // With c at -1 the ef call is always taken. Otherwise b is used as soon as c reaches d.b.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Long) computed;
        }
        return value;
    }
}
