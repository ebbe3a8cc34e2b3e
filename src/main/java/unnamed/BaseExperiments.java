/*
 * Supplies an experiment binding that is always an empty ImmutableMap, with one shared instance
 * built when the class loads.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class BaseExperiments implements ItemProvider3 {
   public static final BaseExperiments INSTANCE = new BaseExperiments(0);

   public BaseExperiments() {
   }

   @Override
   public final ImmutableMap createBinding() {
      return ImmutableMap.of();
   }

   public BaseExperiments(int unused) {
   }
}
