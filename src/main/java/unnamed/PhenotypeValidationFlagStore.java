package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Flag store of the phenotype validation feature (the measurement.test.* flags). Each flag is
 * created on first read and kept in its slot; the highest slot its readers use is 5, so it holds
 * six.
 */
public final class PhenotypeValidationFlagStore {
    public static final FlagCacheHolder factory = new FlagCacheHolder(MeasurementConfig.flagConfig, 6);
    /**
     * Holds the same array object the factory held at class initialization, not a copy.
     */
    public static final AtomicReferenceArray flags = factory.cache;
}
