/*
 * Stamps the held FileGroup with an expiry time and inserts it into the store's file store, then
 * runs an UpdateFunction with the incoming Result3. The insert's outcome is mapped to a result on
 * success, or by the failure mapper on any Exception, so the update runs either way. Every
 * callback uses the RemoteStore's executor and the current trace span, and a root span is created
 * when none is live.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;

public final class TaskChainFunction implements AsyncFunction {
  public final RemoteStore store;
  public final FileGroup request;

  @Override
  public final ListenableFuture apply(Object p1) {
    Result3 event = (Result3) p1;
    Random random = RandomSource.random;
    RemoteStore remote = store;
    FileStore fileStore = remote.fileStoreCopy;
    // Milliseconds are truncated to whole seconds; for example, 12,345 ms gives 12.
    long nowSeconds = fileStore.clockHolder.clock.now().toEpochMilli() / 1000L;
    // The new timestamp is now plus the group's expirySeconds; with now at 12 s and expirySeconds
    // at 60, it is 72.
    FileGroup updated = FileGroupUtils.withTimestamp(request, nowSeconds + request.expirySeconds);
    List list = new ArrayList();
    // insertAll takes a list, so the single updated group is wrapped in one.
    list.add(updated);

    ListenableFuture future = fileStore.insertAll(list);
    SuccessResultMapper successMapper = new SuccessResultMapper();
    long contextId = TaskWrapper.baseTime;
    TraceState state = (TraceState) TraceRegistry.current.get();
    TraceSpan span = state.currentSpan;
    if (span == null || span == NoopTrace.INSTANCE) {
      span = RootTrace.createRoot(state);
    }
    Executor callbackExecutor = remote.executor;

    ContextPropagatingCallback ctxCallback1 = new ContextPropagatingCallback(span, successMapper);
    ListenableFuture afterFuture = Futures.transform(future, ctxCallback1, callbackExecutor);

    FailureResultMapper failureMapper = new FailureResultMapper();
    TraceState state2 = (TraceState) TraceRegistry.current.get();
    TraceSpan span2 = state2.currentSpan;
    if (span2 == null || span2 == NoopTrace.INSTANCE) {
      span2 = RootTrace.createRoot(state2);
    }
    ContextPropagatingCallback ctxCallback2 = new ContextPropagatingCallback(span2, failureMapper);
    // An Error failure is not recovered and skips the update step.
    ListenableFuture catching = Futures.catching(afterFuture, Exception.class, ctxCallback2, callbackExecutor);

    UpdateFunction updateFn = new UpdateFunction(remote, event);
    TraceState state3 = (TraceState) TraceRegistry.current.get();
    TraceSpan span3 = state3.currentSpan;
    if (span3 == null || span3 == NoopTrace.INSTANCE) {
      span3 = RootTrace.createRoot(state3);
    }
    ContextCallable3 ctxCallable = new ContextCallable3(span3, updateFn);
    ListenableFuture finalFuture = Futures.transformAsync(catching, ctxCallable, callbackExecutor);
    return finalFuture;
  }

  public TaskChainFunction(RemoteStore store, FileGroup request) {
    this.store = store;
    this.request = request;
  }
}
