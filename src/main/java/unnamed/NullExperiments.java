package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Always binds ImmutableMap.of(). The int constructor ignores its argument.
 */
public final class NullExperiments implements ItemProvider3 {
   public NullExperiments() {
   }

   @Override
   public final ImmutableMap createBinding() {
      return ImmutableMap.of();
   }

   public NullExperiments(int unused) {
   }
}
