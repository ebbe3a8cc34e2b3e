package unnamed;

/**
 * Each get() builds a new adapter, which adds itself to the pending list.
 */
public final class AdBreakTransitionAdapterFactory implements ProviderFactory {
   private final DependencyProvider handlerProvider;

   public AdBreakTransitionAdapterFactory(DependencyProvider handlerProvider) {
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final Object get() {
      DependencyProvider handlerProvider = this.handlerProvider;
      return new AdBreakTransitionAdapter(handlerProvider);
   }
}
