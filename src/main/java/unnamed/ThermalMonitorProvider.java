package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new ThermalMonitor on every get().
 */
public final class ThermalMonitorProvider implements Provider2 {
   private final DaggerProvider contextProvider;
   private final DaggerProvider eventLoggerProvider;
   private final DaggerProvider exclusiveSubtaskProvider;
   private final DaggerProvider filesProvider;
   private final DaggerProvider robolectricFileSystemCandidateProvider;
   private final DaggerProvider sessionStateProvider;
   private final DaggerProvider transmitterProvider;

   public ThermalMonitorProvider(DaggerProvider contextProvider, DaggerProvider robolectricFileSystemCandidateProvider, DaggerProvider filesProvider, DaggerProvider sessionStateProvider, DaggerProvider eventLoggerProvider, DaggerProvider transmitterProvider, DaggerProvider exclusiveSubtaskProvider) {
      this.contextProvider = contextProvider;
      this.robolectricFileSystemCandidateProvider = robolectricFileSystemCandidateProvider;
      this.filesProvider = filesProvider;
      this.sessionStateProvider = sessionStateProvider;
      this.eventLoggerProvider = eventLoggerProvider;
      this.transmitterProvider = transmitterProvider;
      this.exclusiveSubtaskProvider = exclusiveSubtaskProvider;
   }

   @Override
   public final Object get() {
      Context context = ((ContextFactory) this.contextProvider).module.applicationContext;
      // Providers are used by position: robolectricFileSystemCandidateProvider supplies the Clock3
      // and filesProvider the executor. A delegate that is not set throws IllegalStateException.
      Clock3 clock = (Clock3) this.robolectricFileSystemCandidateProvider.get();
      DaggerProvider executorDelegate = ((DelegateFactory) this.filesProvider).delegate;
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      Executor executor = (Executor) executorDelegate.get();
      SessionState sessionState = ((SessionStateFactory) this.sessionStateProvider).get();
      // By constructor position, transmitterProvider becomes the monitor's appStateProvider and
      // exclusiveSubtaskProvider becomes its transmitterProvider.
      return new ThermalMonitor(context, clock, executor, sessionState, this.eventLoggerProvider, this.transmitterProvider, this.exclusiveSubtaskProvider);
   }
}
