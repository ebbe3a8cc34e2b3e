package googledata.experiments.mobile.gmscore.measurement.features;

import unnamed.PhenotypeValidationFlagStore;

/**
 * The shared holder of this feature's flags.
 */
public final class PhenotypeValidation {
    public static final PhenotypeValidation a = new PhenotypeValidation();
    public final PhenotypeValidationFlagStore b = new PhenotypeValidationFlagStore();
}
