/*
 * Runs a future under monitoring. wrapWithTransforms takes the SyncTask set from setProvider and
 * builds one SyncTimeoutStep per task, each pairing the caller's step with that task. It then
 * hands the future, wrapped as a supplier, together with those steps to the dispatcher's
 * runMonitored.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.Set;

import javax.inject.Provider;

public final class SyncMonitorComponent implements SyncComponent {
  public final FutureMonitorDispatcher component;
  private final Provider setProvider;
  public final Provider syncTasksProvider;
  public final Provider schedulerProvider;

  public SyncMonitorComponent(
      FutureMonitorDispatcher component,
      Provider setProvider,
      Provider syncTasksProvider,
      Provider schedulerProvider) {
    this.component = component;
    this.setProvider = setProvider;
    this.syncTasksProvider = syncTasksProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final ListenableFuture wrapWithTransforms(ListenableFuture future, AsyncFunction step) {
    Set tasks = (Set) setProvider.get();
    int size = tasks.size();
    // The set size doubles as the expected size of the builder, so it is checked for being
    // non-negative first.
    CountChecks.checkNonNegative(size, "expectedSize");
    ImmutableSet.Builder steps = ImmutableSet.builderWithExpectedSize(size);
    Iterator taskIterator = tasks.iterator();
    // An empty task set yields an empty step set, and runMonitored still receives the future.
    while (taskIterator.hasNext()) {
      // SyncTimeoutStep defines no equals, so each new step is kept as a distinct element.
      steps.add(new SyncTimeoutStep(step, (SyncTask) taskIterator.next()));
    }
    // The bound method reference lets the dispatcher obtain the future through a FutureSupplier.
    return component.runMonitored(new FutureHolder2(future)::getFuture, steps.build());
  }
}
