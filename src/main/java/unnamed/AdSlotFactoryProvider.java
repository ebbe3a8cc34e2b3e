/*
 * Each get() builds a new AdSlotFactory around the config that the injected provider supplies at
 * that moment.
 */
package unnamed;

public final class AdSlotFactoryProvider implements Provider2 {
   private final InjectProvider slotConfigProvider;

   public AdSlotFactoryProvider(InjectProvider slotConfigProvider) {
      this.slotConfigProvider = slotConfigProvider;
   }

   public final Object get() {
      return new AdSlotFactory((DisplayTracker)this.slotConfigProvider.get());
   }
}
