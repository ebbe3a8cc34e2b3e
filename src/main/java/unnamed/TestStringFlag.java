package unnamed;

import com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag;

import googledata.experiments.mobile.gmscore.measurement.features.PhenotypeValidation;

import java.util.List;

public final class TestStringFlag implements FlagValueSupplier {
    @Override
    public final Object getValue() {
        List<PhenotypeFlag> list = SharedFlags.flags;
        PhenotypeValidationFlagStore store = PhenotypeValidation.a.b;
        // Key 5 of the validation store. A null entry creates a string flag with a default of
        // "---", which is read through ee(null).
        Object existing = PhenotypeValidationFlagStore.flags.get(5);
        return (String) ((FilePhenotypeFlag) (existing == null
                ? PhenotypeValidationFlagStore.factory.createStringFlag(5, "measurement.test.string_flag", "---") : existing)).ee(null);
    }
}
