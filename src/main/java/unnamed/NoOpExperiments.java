package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Map;

public final class NoOpExperiments extends MergedExperiments {
   /**
    * Built at class load from BaseExperiments.INSTANCE and an empty ImmutableMap.
    */
   public static final NoOpExperiments INSTANCE = new NoOpExperiments(BaseExperiments.INSTANCE, ImmutableMap.of());

   public NoOpExperiments(BaseExperiments base, Map overrides) {
      super(base, overrides);
   }
}
