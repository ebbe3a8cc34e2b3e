/*
 * Takes a list of GroupRecords. For each whose needsSync is false, it writes a rebuilt copy to the
 * group store and, once that write completes, runs GroupRefreshFunction on the manager's executor.
 * Groups with needsSync set are skipped and add no future. The refresh futures are kept in list
 * order and combined with allMustSucceed false; ListCombiner then runs on the manager's executor
 * under the current trace span or a new root span. An empty list, or one in which every group is
 * skipped, gives a combination of no futures.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stores every group whose sync flag is unset, refreshes it, and combines all the refreshes into
 * one future.
 */
public final class SubscriptionListFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final AsyncFunction next;

  public SubscriptionListFunction(SharedFileManager manager, AsyncFunction next) {
    this.manager = manager;
    this.next = next;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    List items = (List) obj;
    List subs = new ArrayList();
    Iterator iterator = items.iterator();

    SharedFileManager manager;
    while (true) {
      // manager is assigned before the exit test, so it is definitely assigned for use after the
      // loop even when the list is empty.
      manager = this.manager;
      if (!iterator.hasNext()) {
        break;
      }
      GroupRecord group = (GroupRecord) iterator.next();
      if (!group.needsSync) {
        AsyncFunction next = this.next;
        GroupRecordBuilder updated = (GroupRecordBuilder) group.toBuilder();
        updated.setNeedsSync(false);

        GroupRecord ggrp = (GroupRecord) updated.build();
        ListenableFuture init = manager.groupStore.update(ggrp);
        // GroupRefreshFunction receives the original group, not the copy written to the store.
        GroupRefreshFunction refreshFunc = new GroupRefreshFunction(manager, group, next);
        Executor executor = manager.executor;

        long contextValue = TaskWrapper.baseTime;
        TraceState ctx = (TraceState) TraceRegistry.current.get();
        TraceSpan ctxSpan = ctx.currentSpan;
        if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
          ctxSpan = RootTrace.createRoot(ctx);
        }
        ContextCallable3 tracingFunc = new ContextCallable3(ctxSpan, refreshFunc);
        int flags = AsyncConfig.mode;
        ListenableFuture refreshFuture = Futures.transformAsync(init, tracingFunc, executor);

        subs.add(refreshFuture);
      }
    }

    // false is passed as allMustSucceed; the list is copied, so later changes to subs do not reach
    // the combiner.
    FutureCombiner combiner = new FutureCombiner(false, ImmutableList.copyOf(subs));
    ListCombiner listCombiner = new ListCombiner();
    Executor executor = manager.executor;
    long contextValue = TaskWrapper.baseTime;
    TraceState ctx = (TraceState) TraceRegistry.current.get();
    TraceSpan currentSpan = ctx.currentSpan;
    TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(ctx) : currentSpan;
    CallableFuture tracingCombiner = new CallableFuture(span, listCombiner);
    ImmutableList futures = combiner.futures;
    boolean allMustSucceed = combiner.allMustSucceed;
    return new CombinedFuture(futures, allMustSucceed, executor, tracingCombiner);
  }
}
