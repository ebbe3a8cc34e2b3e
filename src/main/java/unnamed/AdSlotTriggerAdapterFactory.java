/*
 * Creates a fresh AdSlotTriggerAdapter on each get call and passes the stored handler provider
 * through unchanged.
 */
package unnamed;

public final class AdSlotTriggerAdapterFactory implements Provider2 {
   private final InjectProvider handlerProvider;

   public AdSlotTriggerAdapterFactory(InjectProvider handlerProvider) {
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      return new AdSlotTriggerAdapter(this.handlerProvider);
   }
}
