/*
 * A MergedExperiments whose binding is the base binding overlaid by the given map.
 */
package unnamed;

import java.util.Map;

public final class FallbackExperiments extends MergedExperiments {
    public FallbackExperiments(BaseExperiments baseExperimentsProvider, Map map) {
        super(baseExperimentsProvider, map);
    }
}
