package unnamed;

import java.util.Map;

public final class NoOpExperiments extends MergedExperiments {
   /**
    * Built at class load from BaseExperiments.INSTANCE and bapn.b.
    */
   public static final NoOpExperiments INSTANCE = new NoOpExperiments(BaseExperiments.INSTANCE, bapn.b);

   public NoOpExperiments(BaseExperiments base, Map overrides) {
      super(base, overrides);
   }
}
