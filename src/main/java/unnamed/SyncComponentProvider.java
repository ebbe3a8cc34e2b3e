package unnamed;

import java.util.Set;

public final class SyncComponentProvider implements Provider2 {
  private final BindingSource contextProvider;
  private final BindingSource schedulerProvider;
  private final BindingSource executorProvider;
  private final BindingSource clockProvider;
  private final BindingSource monitorsProvider;
  private final BindingSource scopeMonitorsProvider;

  public SyncComponentProvider(
      BindingSource contextProvider,
      BindingSource schedulerProvider,
      BindingSource executorProvider,
      BindingSource clockProvider,
      BindingSource monitorsProvider,
      BindingSource scopeMonitorsProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.monitorsProvider = monitorsProvider;
    this.scopeMonitorsProvider = scopeMonitorsProvider;
  }

  @Override
  public final SyncComponent get() {
    // contextProvider must be a SyncModule. The dispatcher takes the clock and executor from that
    // module's providers, not from this class's fields.
    SyncModule module = (SyncModule) contextProvider;
    TimeSource clock = (TimeSource) module.clockProvider.get();
    ScheduledBackgroundExecutor exec = (ScheduledBackgroundExecutor) module.executorProvider.get();
    FutureMonitorDispatcher dispatcher =
        new FutureMonitorDispatcher(clock, exec);
    Set monitors = (Set) ((OptionalHolder2) monitorsProvider).value;
    Set scopeMonitors = (Set) ((OptionalHolder2) scopeMonitorsProvider).value;
    // Monitors cannot be bound into this scope. A non-empty set in either source aborts creation
    // with IllegalArgumentException.
    if (!scopeMonitors.isEmpty() || !monitors.isEmpty()) {
      throw new IllegalArgumentException(
          "Can't provide @AccountSyncMonitor monitors into application scope.");
    }
    BindingSource clockSource = clockProvider;
    BindingSource executorSource = executorProvider;
    BindingSource schedulerSource = schedulerProvider;
    return new SyncMonitorComponent(dispatcher, schedulerSource, executorSource, clockSource);
  }
}
