/*
 * Handles a subscription result. False fails with an IOException. True writes a copy of the group
 * with needsSync cleared to the group store, then chains five steps on the manager's executor,
 * each starting when the previous future completes: GroupSyncFunction, GroupSetFunction,
 * GroupCheckFunction, GroupFinishFunction and GroupUpdateFunction. Each step is wrapped with the
 * current trace span, or a new root span when none is active. Any throwable raised while the chain
 * is built, including that IOException, leaves apply through sneakyThrow and is not turned into a
 * failed future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * After a successful subscription, stores the group with its sync flag cleared and chains the
 * follow-up steps for the file.
 */
public final class GroupSubscribeFunction implements AsyncFunction {
  public final SharedFileManager manager;
  public final GroupRecord group;
  public final FileRecord file;

  public GroupSubscribeFunction(SharedFileManager manager, GroupRecord group, FileRecord file) {
    this.manager = manager;
    this.group = group;
    this.file = file;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    try {
      // A null input fails when it is unboxed, and the catch below rethrows that exception like
      // any other.
      if (!(Boolean) obj) {
        throw new IOException("Subscribing to group failed");
      }

      GroupRecord group = this.group;
      SharedFileManager manager = this.manager;
      GroupRecordBuilder builder = (GroupRecordBuilder) group.toBuilder();
      // The builder edits its own copy, so this.group keeps needsSync as it was.
      builder.setNeedsSync(false);

      GroupRecord ggrp = (GroupRecord) builder.build();
      ListenableFuture groupUpdate = manager.groupStore.update(ggrp);

      FutureWrapper groupWrapper = groupUpdate instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) groupUpdate : new ListenableFutureAdapter(groupUpdate);
      FileRecord record = this.file;
      // The sync step receives the rewritten copy ggrp, not the original group.
      GroupSyncFunction syncFunc = new GroupSyncFunction(manager, ggrp, record);
      Executor executor = manager.executor;

      long contextValue = TaskWrapper.baseTime;
      ThreadLocal key = TraceRegistry.current;
      TraceState ctx = (TraceState) key.get();
      TraceSpan ctxSpan = ctx.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx);
      }
      ListenableFuture underlying = groupWrapper.delegate;
      ContextCallable3 tracingFunc = new ContextCallable3(ctxSpan, syncFunc);
      ListenableFuture transformFuture = Futures.transformAsync(underlying, tracingFunc, executor);
      groupWrapper = new ListenableFutureAdapter(transformFuture);

      GroupSetFunction setFunc = new GroupSetFunction(manager);
      ListenableFuture ufGroup = groupWrapper.delegate;
      TraceState ctx2 = (TraceState) key.get();
      ctxSpan = ctx2.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx2);
      }
      ContextCallable3 tracingFunc2 = new ContextCallable3(ctxSpan, setFunc);
      ListenableFuture secondSyncFuture = Futures.transformAsync(ufGroup, tracingFunc2, executor);
      groupWrapper = new ListenableFutureAdapter(secondSyncFuture);

      GroupCheckFunction checkFunc = new GroupCheckFunction(record);
      ufGroup = groupWrapper.delegate;
      TraceState ctx3 = (TraceState) key.get();
      ctxSpan = ctx3.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx3);
      }
      ContextCallable3 tracingFunc3 = new ContextCallable3(ctxSpan, checkFunc);
      ListenableFuture thirdSyncFuture = Futures.transformAsync(ufGroup, tracingFunc3, executor);
      groupWrapper = new ListenableFutureAdapter(thirdSyncFuture);

      // GroupFinishFunction is given the store-update future itself rather than its value.
      GroupFinishFunction finishFunc = new GroupFinishFunction(manager, groupUpdate);
      ufGroup = groupWrapper.delegate;
      TraceState ctx4 = (TraceState) key.get();
      ctxSpan = ctx4.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx4);
      }
      ContextCallable3 tracingFunc4 = new ContextCallable3(ctxSpan, finishFunc);
      ListenableFuture fourthSyncFuture = Futures.transformAsync(ufGroup, tracingFunc4, executor);
      groupWrapper = new ListenableFutureAdapter(fourthSyncFuture);

      // GroupUpdateFunction gets the original this.group, whose needsSync is as it was before the
      // rewrite.
      GroupUpdateFunction updateFunc = new GroupUpdateFunction(manager, record, group);
      TraceState ctx5 = (TraceState) key.get();
      ctxSpan = ctx5.currentSpan;
      if (ctxSpan == null || ctxSpan == NoopTrace.INSTANCE) {
        ctxSpan = ContextFactory.createRoot(ctx5);
      }
      ContextCallable3 tracingFunc5 = new ContextCallable3(ctxSpan, updateFunc);
      // This last step is applied to the adapter directly, and its future is returned without
      // another wrapper.
      return Futures.transformAsync(groupWrapper, tracingFunc5, executor);
    } catch (Throwable thrown) {
      // Declaring a RuntimeException return lets this be written as a throw, so the compiler
      // treats the branch as ending here.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as is and is never
    // wrapped.
    throw (T) thrown;
  }
}
