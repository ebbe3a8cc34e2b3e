package unnamed;

import dagger.Lazy;

/**
 * Pairs the resolved budf with the factory handed to BlockInstance.
 */
public final class ServiceInstance extends BlockInstance {
   public final Lazy budget;

   public ServiceInstance(Lazy budget, ComponentFactory3 factory) {
      super(factory);
      this.budget = budget;
   }
}
