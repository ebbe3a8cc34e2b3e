/*
 * Takes a list of DownloadTarget objects. For each target it queries the legacy store by FlagName
 * and maps the answer through a FileFunction for that target. The per-target futures are collected
 * in target order and joined into one CombinedFuture, which runs a BatchResultFunction on the
 * migrator's executor once they finish. The Boolean given at construction is passed through to
 * that batch function unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class BatchFunction implements AsyncFunction {
  public final MddSharedFilesMigrator migrator;
  public final Boolean flag;

  @Override
  public final ListenableFuture apply(Object p1) {
    List targets = (List) p1;
    List futures = new ArrayList();
    MddSharedFilesMigrator self = this.migrator;
    Iterator iterator = targets.iterator();
    // One future is added per target, so index i of futures always belongs to index i of targets,
    // and BatchResultFunction receives both lists side by side.
    while (iterator.hasNext()) {
      DownloadTarget target = (DownloadTarget) iterator.next();
      LegacyStore legacyStore = self.legacyStore;
      FlagName flagName = new FlagName(target);
      ListenableFuture flagFuture = legacyStore.query(flagName);
      FileFunction fileFn = new FileFunction(target);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      long contextId = TaskWrapper.baseTime;
      TraceState state = (TraceState) TraceRegistry.current.get();
      TraceSpan span = state.currentSpan;
      // When there is no live span, or only the no-op span, a root span is created so each
      // callback is wrapped with a real span.
      if (span == null || span == NoopTrace.INSTANCE) {
        span = RootTrace.createRoot(state);
      }
      ContextPropagatingCallback ctxCallback = new ContextPropagatingCallback(span, fileFn);
      ListenableFuture chainedFuture = Futures.transform(flagFuture, ctxCallback, executor);
      futures.add(chainedFuture);
    }
    Boolean flag = this.flag;
    // The per-target futures are copied into an immutable list with false as the first argument,
    // which is read back below as allMustSucceed.
    FutureList futureList = new FutureList(false, ImmutableFutureList.copyOf(futures));
    BatchResultFunction batchFn = new BatchResultFunction(self, targets, futures, flag);
    Executor executor5 = self.executor;
    long contextId2 = TaskWrapper.baseTime;
    TraceState state5 = (TraceState) TraceRegistry.current.get();
    TraceSpan span5 = state5.currentSpan;
    if (span5 == null || span5 == NoopTrace.INSTANCE) {
      span5 = RootTrace.createRoot(state5);
    }
    TaskCallable taskCallable = new TaskCallable(span5, batchFn);
    ImmutableFutureList futureList2 = futureList.futures;
    boolean flag2 = futureList.allMustSucceed;
    CombinedFuture combinedFuture = new CombinedFuture(futureList2, flag2, executor5, taskCallable);
    return combinedFuture;
  }

  public BatchFunction(MddSharedFilesMigrator migrator, Boolean flag) {
    this.migrator = migrator;
    this.flag = flag;
  }
}
