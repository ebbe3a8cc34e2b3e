/*
 * Builds a new LayoutExitedTriggerAdapter on each get call. It resolves both executors and the
 * player config holder from their providers at that moment, but passes the handler provider
 * through unresolved.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;

public final class LayoutExitedTriggerAdapterFactory implements Provider2 {
   private final InjectProvider debugProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider handlerProvider;
   private final InjectProvider listeningExecutorProvider;
   private final InjectProvider playerConfigProvider;

   public LayoutExitedTriggerAdapterFactory(InjectProvider handlerProvider, InjectProvider listeningExecutorProvider, InjectProvider executorProvider, InjectProvider debugProvider, InjectProvider playerConfigProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutorProvider = listeningExecutorProvider;
      this.executorProvider = executorProvider;
      this.debugProvider = debugProvider;
      this.playerConfigProvider = playerConfigProvider;
   }

   @Override
   public final Object get() {
      // Kept as a provider, so the adapter resolves its callback delegate only when a batch is
      // activated.
      InjectProvider handlerProvider = this.handlerProvider;
      InjectProvider listeningExecutorProvider = this.listeningExecutorProvider;
      // Schedules the delayed activation tasks.
      ListeningScheduledExecutorService listeningExecutor = (ListeningScheduledExecutorService)listeningExecutorProvider.get();
      InjectProvider executorProvider = this.executorProvider;
      // Runs the callbacks on their futures.
      ScheduledExecutorService callbackExecutor = (ScheduledExecutorService)executorProvider.get();
      InjectProvider debugProvider = this.debugProvider;
      ControlFlowLog controlFlowLog = (ControlFlowLog)debugProvider.get();
      InjectProvider playerConfigProvider = this.playerConfigProvider;
      // The resolved holder is passed on as is. The adapter treats a null holder as a reason to
      // use the default server config for the delay.
      ConfigHolder playerConfig = (ConfigHolder)playerConfigProvider.get();
      return new LayoutExitedTriggerAdapter(handlerProvider, listeningExecutor, callbackExecutor, playerConfig);
   }
}
