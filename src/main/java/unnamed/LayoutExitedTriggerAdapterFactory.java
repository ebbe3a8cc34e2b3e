package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Each get() builds a new adapter, resolving both executors and the config holder.
 */
public final class LayoutExitedTriggerAdapterFactory implements ProviderFactory {
   private final DependencyProvider debugProvider;
   private final DependencyProvider executorProvider;
   private final DependencyProvider handlerProvider;
   private final DependencyProvider listeningExecutorProvider;
   private final DependencyProvider playerConfigProvider;

   public LayoutExitedTriggerAdapterFactory(DependencyProvider handlerProvider, DependencyProvider listeningExecutorProvider, DependencyProvider executorProvider, DependencyProvider debugProvider, DependencyProvider playerConfigProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutorProvider = listeningExecutorProvider;
      this.executorProvider = executorProvider;
      this.debugProvider = debugProvider;
      this.playerConfigProvider = playerConfigProvider;
   }

   @Override
   public final Object get() {
      DependencyProvider handlerProvider = this.handlerProvider;
      DependencyProvider listeningExecutorProvider = this.listeningExecutorProvider;
      ListeningScheduledExecutor listeningExecutor = (ListeningScheduledExecutor)listeningExecutorProvider.get();
      DependencyProvider executorProvider = this.executorProvider;
      ScheduledExecutorService callbackExecutor = (ScheduledExecutorService)executorProvider.get();
      DependencyProvider debugProvider = this.debugProvider;
      ControlFlowLog controlFlowLog = (ControlFlowLog)debugProvider.get();
      DependencyProvider playerConfigProvider = this.playerConfigProvider;
      // The holder is resolved now, but its config is loaded only when triggers activate. That
      // read can block the activating thread.
      ConfigHolder playerConfig = (ConfigHolder)playerConfigProvider.get();
      return new LayoutExitedTriggerAdapter(handlerProvider, listeningExecutor, callbackExecutor, playerConfig);
   }
}
