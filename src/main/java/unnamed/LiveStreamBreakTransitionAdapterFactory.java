package unnamed;

/**
 * Each get() builds an adapter with empty maps and tracking off until PLAYBACK_LOADED enables it.
 */
public final class LiveStreamBreakTransitionAdapterFactory implements ProviderFactory {
   private final DependencyProvider debugProvider;
   private final DependencyProvider handlerProvider;

   public LiveStreamBreakTransitionAdapterFactory(DependencyProvider handlerProvider, DependencyProvider debugProvider) {
      this.handlerProvider = handlerProvider;
      this.debugProvider = debugProvider;
   }

   @Override
   public final Object get() {
      DependencyProvider handlerProvider = this.handlerProvider;
      DependencyProvider debugProvider = this.debugProvider;
      ControlFlowLog ignore = (ControlFlowLog)debugProvider.get();
      return new LiveStreamBreakTransitionAdapter(handlerProvider);
   }
}
