/*
 * A MergedExperiments whose binding overlays the base binding with overrides.
 */
package unnamed;

import java.util.Map;

public final class HomeExperiments extends MergedExperiments {
   public HomeExperiments(BaseExperiments base, Map overrides) {
      super(base, overrides);
   }
}
