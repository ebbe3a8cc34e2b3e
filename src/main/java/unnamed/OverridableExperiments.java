/*
 * A MergedExperiments whose binding overlays the base binding with overrides.
 */
package unnamed;

import java.util.Map;

public final class OverridableExperiments extends MergedExperiments {
   public OverridableExperiments(BaseExperiments base, Map overrides) {
      super(base, overrides);
   }
}
