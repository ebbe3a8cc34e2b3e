/*
 * Builds a new DynamicDurationCacheMissAdapter on each get call. It resolves the listening
 * executor and the callback executor from their providers at that moment, but passes the handler
 * provider through unresolved.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;

public final class DynamicDurationCacheMissAdapterFactory implements Provider2 {
   private final InjectProvider debugProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider handlerProvider;
   private final InjectProvider listeningExecutorProvider;

   public DynamicDurationCacheMissAdapterFactory(InjectProvider handlerProvider, InjectProvider listeningExecutorProvider, InjectProvider executorProvider, InjectProvider debugProvider) {
      this.handlerProvider = handlerProvider;
      this.listeningExecutorProvider = listeningExecutorProvider;
      this.executorProvider = executorProvider;
      this.debugProvider = debugProvider;
   }

   @Override
   public final Object get() {
      // The handler provider is handed over as a provider, so the adapter looks up its delegate
      // only when it activates triggers.
      InjectProvider handlerProvider = this.handlerProvider;
      InjectProvider listeningExecutorProvider = this.listeningExecutorProvider;
      // Runs the delayed cache-miss tasks through scheduleAsync.
      ListeningScheduledExecutorService listeningExecutor = (ListeningScheduledExecutorService)listeningExecutorProvider.get();
      InjectProvider executorProvider = this.executorProvider;
      // Runs the callbacks attached to those scheduled futures.
      ScheduledExecutorService callbackExecutor = (ScheduledExecutorService)executorProvider.get();
      InjectProvider debugProvider = this.debugProvider;
      ControlFlowLog ignore = (ControlFlowLog)debugProvider.get();
      return new DynamicDurationCacheMissAdapter(handlerProvider, listeningExecutor, callbackExecutor);
   }
}
