package unnamed;

public final class AdSlotFactoryProvider implements bugp {
   private final bugu slotConfigProvider;

   public AdSlotFactoryProvider(bugu slotConfigProvider) {
      this.slotConfigProvider = slotConfigProvider;
   }

   /**
    * Every call returns a new factory whose view is not yet set.
    */
   public final Object get() {
      return new AdSlotFactory((AdSlotConfig)this.slotConfigProvider.get());
   }
}
