package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A MergedExperiments of BaseExperiments and the overrides, with no behavior of its own.
 */
public final class DefaultExperiments extends MergedExperiments {
   // Builds an instance at class load; the result is not kept.
   static {
      new DefaultExperiments(BaseExperiments.INSTANCE, new HashMap());
   }

   public DefaultExperiments(BaseExperiments base, Map overrides) {
      super(base, overrides);
   }
}
