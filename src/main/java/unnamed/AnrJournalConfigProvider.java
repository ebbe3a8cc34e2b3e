package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a new ExitInfoEnvironment on every get().
 */
public final class AnrJournalConfigProvider implements Provider2 {
   private final DaggerProvider contextProvider;
   private final DaggerProvider executorProvider;
   private final DaggerProvider flagsProvider;
   private final DaggerProvider outputForTestingProvider;
   private final DaggerProvider settingsProvider;

   public AnrJournalConfigProvider(DaggerProvider contextProvider, DaggerProvider outputForTestingProvider, DaggerProvider executorProvider, DaggerProvider settingsProvider, DaggerProvider flagsProvider) {
      this.contextProvider = contextProvider;
      this.outputForTestingProvider = outputForTestingProvider;
      this.executorProvider = executorProvider;
      this.settingsProvider = settingsProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      Context context = ((ContextFactory) this.contextProvider).module.applicationContext;
      // Providers are used by position, not by name: outputForTestingProvider supplies the Clock3,
      // settingsProvider the AppLifecycleState and flagsProvider the TraceConfig.
      Clock3 clock = (Clock3) this.outputForTestingProvider.get();
      DaggerProvider executorDelegate = ((DelegateFactory) this.executorProvider).delegate;
      // Throws IllegalStateException if the executor delegate has not been set yet.
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      ScheduledExecutorService executor = (ScheduledExecutorService) executorDelegate.get();
      AppLifecycleState lifecycleState = (AppLifecycleState) this.settingsProvider.get();
      TraceConfig traceConfig = (TraceConfig) this.flagsProvider.get();
      return new ExitInfoEnvironment(context, clock, executor, lifecycleState, traceConfig);
   }
}
