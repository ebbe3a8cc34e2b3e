/*
 * Supplies the TaskScheduler held by the wrapped injected provider: get() unwraps it, rejects null
 * with NullPointerException and casts the value to TaskScheduler.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class ConfiguredSchedulerProvider implements Provider2 {
  public final InjectProvider provider;

  public ConfiguredSchedulerProvider(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Optional executorProvider = Optional.of(Objects.requireNonNull(((WrappedProvider) this.provider).provider.get()));
    // Reading these static fields makes SchedulerSuppliers, SchedulerRegistry and ErrorReporter6
    // initialize, if they have not yet, before the scheduler is returned.
    Supplier schedulerSupplier = SchedulerSuppliers.schedulerSupplier;
    TaskScheduler sharedScheduler = SchedulerRegistry.shared;
    Scheduler3 schedulerSynchronizer = ErrorReporter6.schedulerHook;
    return (TaskScheduler) executorProvider.get();
  }
}
