/*
 * Merges like MergedExperiments, then checks both arguments for null with getClass().
 */
package unnamed;

import java.util.Map;

public final class ValidatedExperiments extends MergedExperiments {
    public ValidatedExperiments(BaseExperiments baseExperimentsProvider, Map map) {
        super(baseExperimentsProvider, map);
        baseExperimentsProvider.getClass();
        map.getClass();
    }
}
