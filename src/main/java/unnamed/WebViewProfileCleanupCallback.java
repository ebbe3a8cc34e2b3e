/*
 * AsyncFunction that runs after the non-Default profiles are deleted. It dispatches
 * ClearBucketsTransform through the account session, passes the result through three chained
 * mapping transforms, and then hands off to WebViewClearFunction on the background executor. Each
 * step after the dispatch is wrapped with the current trace span or a new root span. The returned
 * future completes only when the last async step does, and it fails if any earlier step fails.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class WebViewProfileCleanupCallback implements AsyncFunction {
    public WebViewProfileCleanupCallback(WebViewDataStoreManager service) {
        this.service = service;
    }

    public final WebViewDataStoreManager service;

    @Override 
    public final ListenableFuture apply(Object obj) {
        // The deletion step's result is cast to Void and not otherwise used.
        Void ignored = (Void) obj;
        ClearBucketsTransform clearTransform = new ClearBucketsTransform();
        WebViewDataStoreManager service2 = this.service;
        // The manager's operation must be a SharedFutureSupplier; any other implementation fails
        // this cast with ClassCastException.
        AccountSession session = ((SharedFutureSupplier) service2.operation).source;
        BoundFunction boundFunction = new BoundFunction(session, clearTransform);
        Executor directExecutor = MoreExecutors.directExecutor();
        ListenableFuture clearFuture = session.dispatcher.a(boundFunction, directExecutor);
        NullMapFunction nullMap = new NullMapFunction();
        long token = TaskWrapper.token;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState) configSupplier.get();
        TraceSpan currentSpan = traceState.currentSpan;
        // As in the steps that follow, a null or no-op current span is replaced by a new root span
        // before the step is wrapped.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            currentSpan = RootTrace.createRoot(traceState);
        }
        ContextPropagatingCallback nullMapCallback = new ContextPropagatingCallback(currentSpan, nullMap);
        int i = 0;
        // Each transform feeds the next, so the three mappings run in order, inline through
        // directExecutor, as each previous future completes.
        ListenableFuture mappedFuture = Futures.transform(clearFuture, nullMapCallback, directExecutor);
        VoidToNullFunction voidToNull = new VoidToNullFunction();
        TraceState traceState2 = (TraceState) configSupplier.get();
        TraceSpan currentSpan2 = traceState2.currentSpan;
        if (currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE) {
            currentSpan2 = RootTrace.createRoot(traceState2);
        }
        ContextPropagatingCallback voidToNullCallback = new ContextPropagatingCallback(currentSpan2, voidToNull);
        ListenableFuture mappedFuture2 = Futures.transform(mappedFuture, voidToNullCallback, directExecutor);
        NullResultFunction2 nullResult = new NullResultFunction2();
        TraceState traceState3 = (TraceState) configSupplier.get();
        TraceSpan currentSpan3 = traceState3.currentSpan;
        if (currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE) {
            currentSpan3 = RootTrace.createRoot(traceState3);
        }
        ContextPropagatingCallback nullResultCallback = new ContextPropagatingCallback(currentSpan3, nullResult);
        ListenableFuture mappedFuture3 = Futures.transform(mappedFuture2, nullResultCallback, directExecutor);
        WebViewClearFunction clearFunction = new WebViewClearFunction(service2);
        Executor backgroundExecutor = service2.backgroundExecutor;
        TraceState traceState4 = (TraceState) configSupplier.get();
        TraceSpan currentSpan4 = traceState4.currentSpan;
        if (currentSpan4 == null || currentSpan4 == NoopTrace.INSTANCE) {
            currentSpan4 = RootTrace.createRoot(traceState4);
        }
        ContextCallable3 clearCallable = new ContextCallable3(currentSpan4, clearFunction);
        // WebViewClearFunction starts only after mappedFuture3 succeeds and runs on
        // backgroundExecutor; the future it returns becomes this method's result.
        ListenableFuture fallbackingFuture = Futures.transformAsync(mappedFuture3, clearCallable, backgroundExecutor);
        backgroundExecutor.getClass();
        // Only an executor other than the direct executor is wrapped by bbim.d together with the task;
        // The direct executor is used as is.
        return fallbackingFuture;
    }
}
