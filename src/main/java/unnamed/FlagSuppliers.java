/*
 * Groups three lazily computed boolean flags that all read the same FlagValues. Each reader runs
 * on the first access of its Lazy, and the result is reused after that.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FlagSuppliers {
   public final FlagValues config;
   public final Lazy flagOne;
   public final Lazy flagTwo;
   public final Lazy flagThree;

   public FlagSuppliers(FlagValues config) {
      this.config = config;
      // config is assigned first because each reader reads owner.config when it runs.
      ConfigFlagOne flagOneSource = new ConfigFlagOne(this);
      flagOne = LazyKt.lazy(flagOneSource);
      ConfigFlagTwo flagTwoSource = new ConfigFlagTwo(this);
      flagTwo = LazyKt.lazy(flagTwoSource);
      ConfigFlagThree flagThreeSource = new ConfigFlagThree(this);
      flagThree = LazyKt.lazy(flagThreeSource);
   }
}
