/*
 * Builds an AdSlotManager from eleven injected providers. Context, clock, config, logger, executor
 * and session are resolved when get runs. The range, scheduler, state, entry and listener
 * providers are passed through unresolved so the manager can call them later. The config provider
 * must be a DelegatingProvider whose delegate is set before get, and each call to get builds a new
 * manager.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class GaplessFlowFactory implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider rangeProvider;
   private final InjectProvider schedulerProvider;
   private final InjectProvider stateProvider;
   private final InjectProvider entryProvider;
   private final InjectProvider listenerProvider;
   private final InjectProvider clockProvider;
   private final InjectProvider configProvider;
   private final InjectProvider loggerProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider sessionProvider;

   public GaplessFlowFactory(
      final InjectProvider contextProvider,
      final InjectProvider rangeProvider,
      final InjectProvider schedulerProvider,
      final InjectProvider stateProvider,
      final InjectProvider entryProvider,
      final InjectProvider listenerProvider,
      final InjectProvider clockProvider,
      final InjectProvider configProvider,
      final InjectProvider loggerProvider,
      final InjectProvider executorProvider,
      final InjectProvider sessionProvider
   ) {
      this.contextProvider = contextProvider;
      this.rangeProvider = rangeProvider;
      this.schedulerProvider = schedulerProvider;
      this.stateProvider = stateProvider;
      this.entryProvider = entryProvider;
      this.listenerProvider = listenerProvider;
      this.clockProvider = clockProvider;
      this.configProvider = configProvider;
      this.loggerProvider = loggerProvider;
      this.executorProvider = executorProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public final Object get() {
      // The context provider is cast to ContextModuleFactory and its module's application context
      // is read directly instead of through get, so any other provider type fails with
      // ClassCastException.
      Context context = ((ContextModuleFactory)this.contextProvider).module.applicationContext;
      AdClock clock = (AdClock)this.clockProvider.get();
      DelegatingProvider delegating = (DelegatingProvider)this.configProvider;
      InjectProvider configDelegate = delegating.delegate;
      // A null delegate makes get throw IllegalStateException after the clock is resolved but
      // before any remaining dependency is.
      if (configDelegate == null) {
         throw new IllegalStateException();
      } else {
         InjectProvider listeners = this.listenerProvider;
         InjectProvider entries = this.entryProvider;
         InjectProvider states = this.stateProvider;
         InjectProvider schedulers = this.schedulerProvider;
         InjectProvider ranges = this.rangeProvider;
         AdConfig config = (AdConfig)configDelegate.get();
         ControlFlowLog log = (ControlFlowLog)this.loggerProvider.get();
         Executor executor = (Executor)this.executorProvider.get();
         // The session provider is cast to SessionSupplier so that its typed get can be called.
         PlaybackSession session = ((SessionSupplier)this.sessionProvider).get();
         return new AdSlotManager(context, ranges, schedulers, states, entries, listeners, clock, config, log, executor, session);
      }
   }
}
