/*
 * Given a snapshot of a group and a file, takes the share path only when the group's needsSync is
 * set and FileChecks.isShareable accepts the file. Otherwise it logs the file's description with
 * the value 2 and returns a future of null. On the share path it flushes the manager's jobs and
 * asks checkShared about the file. It maps that result through FileCheckFunction and then hands
 * the Boolean outcome to ShareCompletionFunction on the manager's executor. Each step runs under
 * the current trace span or a new root span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Decides whether a fetched file enters the share path: only when its group's sync flag is set
 * and the file is shareable.
 */
public final class ShareFileFunction implements AsyncFunction {
  public final SharedFileManager manager;

  public ShareFileFunction(SharedFileManager manager) {
    this.manager = manager;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    FileSnapshot snapshot = (FileSnapshot) obj;

    GroupRecord recGroup = snapshot.group();
    FileRecord record = snapshot.file();

    boolean needsSync = recGroup.needsSync;
    SharedFileManager manager = this.manager;
    ListenableFuture result;
    if (needsSync && FileChecks.isShareable(record)) {
      // The flush comes before checkShared is called.
      manager.jobs.flush();
      ListenableFuture checkResult;
      if (!FileChecks.isShareable(record)) {
        checkResult = Futures.immediateFuture(Boolean.TRUE);
      } else {
        ListenableFuture shared = manager.checkShared(record);
        FileCheckFunction checkFunc = new FileCheckFunction(manager, record);
        Executor executor = manager.executor;
        long contextValue = TaskWrapper.baseTime;
        TraceState ctx = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = ctx.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(ctx) : currentSpan;
        ListenableFuture underlying = shared;
        TracingSyncFunction tracingCheck = new TracingSyncFunction(span, checkFunc);
        int flags = AsyncConfig.mode;
        // FileCheckFunction is applied as a synchronous mapping of the checkShared result, through
        // TracingSyncFunction, not as an async function.
        TransformFuture checkFuture = new TransformFuture(underlying, tracingCheck);
        PendingFuture pendingCheck = checkFuture;
        // With the direct executor the mapping runs inline when checkShared completes; with any
        // other executor it goes through FutureRunner.runOn on the manager's executor.
        underlying.addListener(checkFuture, executor != DirectExecutor.INSTANCE ? (Runnable input) -> FutureRunner.runOn(executor, pendingCheck, input) : executor);
        checkResult = new ListenableFutureAdapter(checkFuture);
      }
      ShareCompletionFunction completion = new ShareCompletionFunction(manager, record);
      Executor executor = manager.executor;
      long contextValue = TaskWrapper.baseTime;
      TraceState ctx = (TraceState) TraceRegistry.current.get();
      TraceSpan currentSpan = ctx.currentSpan;
      TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(ctx) : currentSpan;
      ContextCallable3 tracingCompletion = new ContextCallable3(span, completion);
      // ShareCompletionFunction receives the Boolean from whichever branch produced checkResult.
      result = Futures.transformAsync(checkResult, tracingCompletion, executor);
    } else {
      manager.logger.log(SharedFileManager.describe(record), 2);
      result = Futures.immediateFuture(null);
    }
    return result;
  }
}
