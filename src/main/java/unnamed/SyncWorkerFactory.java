/*
 * Provider2 that builds a new SyncWorkerMonitor on each get(). The descriptor, clock and executor
 * come from their providers' get(). The three Optionals are read from OptionalHolder2.value fields
 * directly and are passed in constructor order.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import j$.util.Optional;

public final class SyncWorkerFactory implements Provider2 {
  private final InjectProvider inputDataProvider;
  private final InjectProvider syncEnabledProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider syncFlagProvider;
  private final InjectProvider featureFlagProvider;

  public SyncWorkerFactory(
      InjectProvider inputDataProvider,
      InjectProvider syncEnabledProvider,
      InjectProvider clockProvider,
      InjectProvider executorProvider,
      InjectProvider syncFlagProvider,
      InjectProvider featureFlagProvider) {
    this.inputDataProvider = inputDataProvider;
    this.syncEnabledProvider = syncEnabledProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.syncFlagProvider = syncFlagProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public final SyncWorkerMonitor get() {
    WorkerDescriptor inputData = (WorkerDescriptor) inputDataProvider.get();
    // syncEnabledProvider, syncFlagProvider and featureFlagProvider must be OptionalHolder2
    // instances, or the casts throw ClassCastException.
    Optional syncEnabled = (Optional) ((OptionalHolder2) syncEnabledProvider).value;
    TimeSource clock = (TimeSource) clockProvider.get();
    ListeningExecutorService executor = (ListeningExecutorService) executorProvider.get();
    Optional syncFlag = (Optional) ((OptionalHolder2) syncFlagProvider).value;
    Optional featureFlag = (Optional) ((OptionalHolder2) featureFlagProvider).value;
    // An empty syncEnabled Optional is turned into false by the monitor's constructor, which turns
    // the timestamp path off.
    return new SyncWorkerMonitor(inputData, syncEnabled, clock, executor, syncFlag, featureFlag);
  }
}
