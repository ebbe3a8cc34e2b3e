/*
 * Builds a new ExitInfoEnvironment on every get() call from five injected providers. It reads the
 * context, clock, scheduled executor, lifecycle state and trace config in that order and passes
 * them to the environment's constructor; no result is cached.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AnrJournalConfigProvider implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider executorProvider;
   private final InjectProvider flagsProvider;
   private final InjectProvider outputForTestingProvider;
   private final InjectProvider settingsProvider;

   public AnrJournalConfigProvider(InjectProvider contextProvider, InjectProvider outputForTestingProvider, InjectProvider executorProvider, InjectProvider settingsProvider, InjectProvider flagsProvider) {
      this.contextProvider = contextProvider;
      this.outputForTestingProvider = outputForTestingProvider;
      this.executorProvider = executorProvider;
      this.settingsProvider = settingsProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final Object get() {
      // The context is read through a field chain on the provider instead of through get(), so the
      // context provider must be of that concrete type or the cast fails.
      Context context = ((bufy) this.contextProvider).a.a;
      Clock3 clock = (Clock3) this.outputForTestingProvider.get();
      // The executor provider must be a DelegatingProvider whose delegate has been set; an unset
      // delegate throws IllegalStateException before any environment is built.
      InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      ScheduledExecutorService executor = (ScheduledExecutorService) executorDelegate.get();
      AppLifecycleState lifecycleState = (AppLifecycleState) this.settingsProvider.get();
      TraceConfig traceConfig = (TraceConfig) this.flagsProvider.get();
      return new ExitInfoEnvironment(context, clock, executor, lifecycleState, traceConfig);
   }
}
