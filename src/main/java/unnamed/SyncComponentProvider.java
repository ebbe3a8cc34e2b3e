/*
 * Builds the application-scope SyncComponent. The clock and scheduled executor come from the
 * SyncModule behind contextProvider and feed a new FutureMonitorDispatcher. Both monitor sets must
 * be empty, and the result is a SyncMonitorComponent over the dispatcher and three of the held
 * providers.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import java.util.Set;

public final class SyncComponentProvider implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider monitorsProvider;
  private final InjectProvider scopeMonitorsProvider;

  public SyncComponentProvider(
      InjectProvider contextProvider,
      InjectProvider schedulerProvider,
      InjectProvider executorProvider,
      InjectProvider clockProvider,
      InjectProvider monitorsProvider,
      InjectProvider scopeMonitorsProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.monitorsProvider = monitorsProvider;
    this.scopeMonitorsProvider = scopeMonitorsProvider;
  }

  @Override
  public final SyncComponent get() {
    // contextProvider must be a SyncModule, or a ClassCastException results. The clock and
    // executor used here are the module's own, not this class's clockProvider and executorProvider
    // fields.
    SyncModule module = (SyncModule) contextProvider;
    TimeSource clock = (TimeSource) module.clockProvider.get();
    ListeningScheduledExecutorService exec = (ListeningScheduledExecutorService) module.executorProvider.get();
    FutureMonitorDispatcher dispatcher =
        new FutureMonitorDispatcher(clock, exec);
    // Both providers must be OptionalHolder2 instances; each Set is read from the value field
    // directly, without calling get().
    Set monitors = (Set) ((OptionalHolder2) monitorsProvider).value;
    Set scopeMonitors = (Set) ((OptionalHolder2) scopeMonitorsProvider).value;
    // Rejects a non-empty set from either source, so only empty monitor sets reach the component.
    if (!scopeMonitors.isEmpty() || !monitors.isEmpty()) {
      throw new IllegalArgumentException(
          "Can't provide @AccountSyncMonitor monitors into application scope.");
    }
    InjectProvider clockSource = clockProvider;
    InjectProvider executorSource = executorProvider;
    InjectProvider schedulerSource = schedulerProvider;
    // The arguments fill SyncMonitorComponent by position, so this class's schedulerProvider
    // becomes its setProvider, read for the task set in wrapWithTransforms, and executorProvider
    // becomes its syncTasksProvider.
    return new SyncMonitorComponent(dispatcher, schedulerSource, executorSource, clockSource);
  }
}
