/*
 * Loads the legacy store's contents and then, on the migrator's executor, runs a BatchFunction
 * over the loaded targets, passing along the Boolean this function receives. The returned future
 * follows the future BatchFunction produces, and a failed load fails it without running the batch.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SyncFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;

  @Override
  public final ListenableFuture apply(Object p1) {
    MddSharedFilesMigrator self = this.migrator;
    LegacyStore legacyStore = self.legacyStore;
    Boolean flag = (Boolean) p1;
    ListenableFuture future = legacyStore.load();
    BatchFunction batchFn = new BatchFunction(self, flag);
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    // A root span is created when there is no live span or only the no-op span.
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    Executor executor = self.executor;

    ContextCallable3 ctxCallable = new ContextCallable3(span, batchFn);
    ListenableFuture finalFuture = Futures.transformAsync(future, ctxCallable, executor);
    return finalFuture;
  }

  public SyncFunction(MddSharedFilesMigrator migrator) {
    this.migrator = migrator;
  }
}
