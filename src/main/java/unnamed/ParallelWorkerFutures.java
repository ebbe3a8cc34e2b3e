/*
 * Runs one deferred operation per registered worker after a start future. runAll wraps each worker
 * with the supplied AsyncFunction in a DeferredWorkerFuture and collects them into an
 * ImmutableSet. It then passes that set, with the start future, to the combiner's runMonitored.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Set;

import javax.inject.Provider;
import com.google.common.util.concurrent.AsyncFunction;

public final class ParallelWorkerFutures {
  public final FutureMonitorDispatcher combiner;
  private final Provider workersProvider;
  public final Provider fallbackProvider;

  public ParallelWorkerFutures(FutureMonitorDispatcher combiner, Provider workers, Provider fallback) {
    this.combiner = combiner;
    this.workersProvider = workers;
    this.fallbackProvider = fallback;
  }

  public final ListenableFuture runAll(ListenableFuture startFuture, AsyncFunction futureFactory) {
    // workersProvider must be an OptionalHolder2 whose value is a Set of WorkOperationFutures. An
    // empty set yields an empty batch.
    Set workers = (Set) ((OptionalHolder2) this.workersProvider).value;
    int size = workers.size();
    ImmutableSet.Builder deferredFutures = ImmutableSet.builderWithExpectedSize(size);
    for (WorkOperationFutures worker : (Set<WorkOperationFutures>) workers) {
      deferredFutures.add(new DeferredWorkerFuture(futureFactory, worker));
    }
    StartFutureHolder start = new StartFutureHolder(startFuture);
    return this.combiner.runMonitored(start, deferredFutures.build());
  }
}
