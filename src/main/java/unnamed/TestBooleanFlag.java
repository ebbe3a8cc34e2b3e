/*
 * Reads the device boolean flag at key 0 of PhenotypeValidationFlagStore and returns it boxed as a
 * Boolean. When that store has no entry for the key, a flag is created with a default of false.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanBaseFlag;

import googledata.experiments.mobile.gmscore.measurement.features.PhenotypeValidation;

import java.util.List;

public final class TestBooleanFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        PhenotypeValidationFlagStore store = PhenotypeValidation.a.b;
        Object existing = PhenotypeValidationFlagStore.flags.get(0);
        DeviceFlag$DeviceBooleanBaseFlag flag = (DeviceFlag$DeviceBooleanBaseFlag) (existing == null
                ? PhenotypeValidationFlagStore.factory.createBooleanFlag(0, "measurement.test.boolean_flag", false) : existing);
        int cachedVersion = flag.c;
        boolean value;
        // b is used only when c is not -1 and is at least d.b. Any other case calls ef, whose
        // result must be a Boolean.
        if (cachedVersion != -1 && cachedVersion >= flag.d.b) {
            value = flag.b;
        } else {
            Object computed = flag.ef(flag, null);
            value = (Boolean) computed;
        }
        return value;
    }
}
