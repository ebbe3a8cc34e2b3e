package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new adapter. The executors are resolved here.
 */
public final class DynamicDurationTriggerAdapterFactory implements ProviderFactory {
   private final DependencyProvider debugProvider;
   private final DependencyProvider executorProvider;
   private final DependencyProvider handlerProvider;
   private final DependencyProvider listeningExecutorProvider;

   public DynamicDurationTriggerAdapterFactory(DependencyProvider handlerProvider, DependencyProvider listeningExecutorProvider, DependencyProvider executorProvider, DependencyProvider debugProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutorProvider = listeningExecutorProvider;
      this.executorProvider = executorProvider;
      this.debugProvider = debugProvider;
   }

   @Override
   public final Object get() {
      // The handler provider is passed on without get(), so the handler is looked up only when a
      // trigger activates.
      DependencyProvider handlerProvider = this.handlerProvider;
      DependencyProvider listeningExecutorProvider = this.listeningExecutorProvider;
      ListeningScheduledExecutor listeningExecutor = (ListeningScheduledExecutor)listeningExecutorProvider.get();
      DependencyProvider executorProvider = this.executorProvider;
      ScheduledExecutorService callbackExecutor = (ScheduledExecutorService)executorProvider.get();
      DependencyProvider debugProvider = this.debugProvider;
      ControlFlowLog ignore = (ControlFlowLog)debugProvider.get();
      return new DynamicDurationTriggerAdapter(handlerProvider, listeningExecutor, callbackExecutor);
   }
}
