package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new AdSlotManager on every get() and caches none. Range, scheduler, state, entry and
 * listener providers are passed on as they are; the rest are resolved on each call.
 */
public final class GaplessFlowFactory implements InstanceFactory {
   private final InstanceProvider contextProvider;
   private final InstanceProvider rangeProvider;
   private final InstanceProvider schedulerProvider;
   private final InstanceProvider stateProvider;
   private final InstanceProvider entryProvider;
   private final InstanceProvider listenerProvider;
   private final InstanceProvider clockProvider;
   private final InstanceProvider configProvider;
   private final InstanceProvider loggerProvider;
   private final InstanceProvider executorProvider;
   private final InstanceProvider sessionProvider;

   public GaplessFlowFactory(
      final InstanceProvider contextProvider,
      final InstanceProvider rangeProvider,
      final InstanceProvider schedulerProvider,
      final InstanceProvider stateProvider,
      final InstanceProvider entryProvider,
      final InstanceProvider listenerProvider,
      final InstanceProvider clockProvider,
      final InstanceProvider configProvider,
      final InstanceProvider loggerProvider,
      final InstanceProvider executorProvider,
      final InstanceProvider sessionProvider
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
      // contextProvider must be a ContextModuleFactory. Its application context is read straight
      // from the module without calling get().
      Context context = ((ContextModuleFactory)this.contextProvider).module.applicationContext;
      AdClock clock = (AdClock)this.clockProvider.get();
      // configProvider must be a DelegatingProvider. Its delegate is checked after the context and
      // clock are resolved but before anything else.
      DelegatingProvider delegating = (DelegatingProvider)this.configProvider;
      InstanceProvider configDelegate = delegating.delegate;
      // An unset delegate throws IllegalStateException, and the clock has already been obtained by
      // then.
      if (configDelegate == null) {
         throw new IllegalStateException();
      } else {
         InstanceProvider listeners = this.listenerProvider;
         InstanceProvider entries = this.entryProvider;
         InstanceProvider states = this.stateProvider;
         InstanceProvider schedulers = this.schedulerProvider;
         InstanceProvider ranges = this.rangeProvider;
         AdConfig config = (AdConfig)configDelegate.get();
         ControlFlowLog log = (ControlFlowLog)this.loggerProvider.get();
         Executor executor = (Executor)this.executorProvider.get();
         // sessionProvider must be a SessionSupplier, so its typed get() is used.
         PlaybackSession session = ((SessionSupplier)this.sessionProvider).get();
         return new AdSlotManager(context, ranges, schedulers, states, entries, listeners, clock, config, log, executor, session);
      }
   }
}
