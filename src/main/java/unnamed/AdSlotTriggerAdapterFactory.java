package unnamed;

/**
 * Passes the handler provider unresolved; it is read only when a slot ends.
 */
public final class AdSlotTriggerAdapterFactory implements ProviderFactory {
   private final DependencyProvider handlerProvider;

   public AdSlotTriggerAdapterFactory(DependencyProvider handlerProvider) {
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      return new AdSlotTriggerAdapter(this.handlerProvider);
   }
}
