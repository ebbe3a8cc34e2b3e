package unnamed;

/**
 * Pairs the resolved budf with the factory handed to azxo.
 */
public final class ServiceInstance extends azxo {
   public final budf budget;

   public ServiceInstance(budf budget, suv factory) {
      super(factory);
      this.budget = budget;
   }
}
