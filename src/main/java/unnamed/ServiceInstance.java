package unnamed;

import dagger.Lazy;

/**
 * Pairs the resolved budf with the factory handed to azxo.
 */
public final class ServiceInstance extends azxo {
   public final Lazy budget;

   public ServiceInstance(Lazy budget, ComponentFactory3 factory) {
      super(factory);
      this.budget = budget;
   }
}
