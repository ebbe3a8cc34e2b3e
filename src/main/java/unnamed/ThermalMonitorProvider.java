/*
 * Creates a new ThermalMonitor on each get() from the injected context, clock, executor and
 * session state, and passes three more providers through unresolved. The executor provider must be
 * a DelegatingProvider with its delegate set, or get() throws IllegalStateException before
 * construction. The context is read through a field on the provider's concrete type and the
 * session state through SessionStateFactory.get(), so both providers must be of those types.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ThermalMonitorProvider implements Provider2 {
   private final InjectProvider contextProvider;
   private final InjectProvider eventLoggerProvider;
   private final InjectProvider exclusiveSubtaskProvider;
   private final InjectProvider filesProvider;
   private final InjectProvider robolectricFileSystemCandidateProvider;
   private final InjectProvider sessionStateProvider;
   private final InjectProvider transmitterProvider;

   public ThermalMonitorProvider(InjectProvider contextProvider, InjectProvider robolectricFileSystemCandidateProvider, InjectProvider filesProvider, InjectProvider sessionStateProvider, InjectProvider eventLoggerProvider, InjectProvider transmitterProvider, InjectProvider exclusiveSubtaskProvider) {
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
      Context context = ((bufy) this.contextProvider).a.a;
      Clock3 clock = (Clock3) this.robolectricFileSystemCandidateProvider.get();
      InjectProvider executorDelegate = ((DelegatingProvider) this.filesProvider).delegate;
      if (executorDelegate == null) {
         throw new IllegalStateException();
      }
      Executor executor = (Executor) executorDelegate.get();
      SessionState sessionState = ((SessionStateFactory) this.sessionStateProvider).get();
      // The three pass-through providers fill the monitor's event-logger, app-state and
      // transmitter parameters in that order: eventLoggerProvider, then transmitterProvider, then
      // exclusiveSubtaskProvider.
      return new ThermalMonitor(context, clock, executor, sessionState, this.eventLoggerProvider, this.transmitterProvider, this.exclusiveSubtaskProvider);
   }
}
