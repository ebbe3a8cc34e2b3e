/*
 * Returns the boolean flag "45845613" as a boxed Boolean, using SgtmFlagsStore slot 5 or, when
 * that slot holds null, a flag from the factory with default true; the stored b is reused only
 * while version c is not -1 and reaches d.b.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.Sgtm;

import java.util.List;

public final class SgtmBooleanFlag45845613 implements FlagValueSupplier {

    @Override
    public final Object getValue() {
        List list = SharedFlags.flags;
        SgtmFlagsStore store = Sgtm.a.b;
        Object cached = SgtmFlagsStore.flags.get(5);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (cached == null
                ? SgtmFlagsStore.factory.createBooleanFlag(5, "45845613", true) : cached);
        int cachedVersion = flag.c;
        boolean value;
        // Use the cached value while it is still current, otherwise read it again.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object loaded = flag.ef(flag, null);
            // A null result from ef makes this unboxing throw NullPointerException.
            value = (Boolean) loaded;
        }
        return value;
    }
}
