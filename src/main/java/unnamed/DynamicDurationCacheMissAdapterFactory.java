package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new adapter with an empty pending-miss map, resolving both executors at
 * once.
 */
public final class DynamicDurationCacheMissAdapterFactory implements ProviderFactory {
   private final DependencyProvider debugProvider;
   private final DependencyProvider executorProvider;
   private final DependencyProvider handlerProvider;
   private final DependencyProvider listeningExecutorProvider;

   public DynamicDurationCacheMissAdapterFactory(DependencyProvider handlerProvider, DependencyProvider listeningExecutorProvider, DependencyProvider executorProvider, DependencyProvider debugProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutorProvider = listeningExecutorProvider;
      this.executorProvider = executorProvider;
      this.debugProvider = debugProvider;
   }

   @Override
   public final Object get() {
      // The handler provider stays unresolved. Its delegate is read only when triggers activate,
      // and it throws if unbound.
      DependencyProvider handlerProvider = this.handlerProvider;
      DependencyProvider listeningExecutorProvider = this.listeningExecutorProvider;
      ListeningScheduledExecutor listeningExecutor = (ListeningScheduledExecutor)listeningExecutorProvider.get();
      DependencyProvider executorProvider = this.executorProvider;
      ScheduledExecutorService callbackExecutor = (ScheduledExecutorService)executorProvider.get();
      DependencyProvider debugProvider = this.debugProvider;
      ControlFlowLog ignore = (ControlFlowLog)debugProvider.get();
      return new DynamicDurationCacheMissAdapter(handlerProvider, listeningExecutor, callbackExecutor);
   }
}
