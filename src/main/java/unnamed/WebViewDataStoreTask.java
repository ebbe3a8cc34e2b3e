/*
 * Task whose a() wraps a ProfileStoreCallable for the given profile name in a CallableFuture under
 * the current trace span. It runs that work on the store's executor as a ListenableFutureTask and
 * returns the task as the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class WebViewDataStoreTask implements bbfl {
    public WebViewDataStoreTask(WebViewDataStoreManager service, String profileName) {
        this.service = service;
        this.profileName = profileName;
    }

    public final WebViewDataStoreManager service;
    public final String profileName;

    @Override 
    public final ListenableFuture a() {
        WebViewDataStoreManager service = this.service;
        WebViewProfileStore store = service.store;
        ProfileStoreCallable op = new ProfileStoreCallable(store, this.profileName);
        long taskWrapperValue = TaskWrapper.token;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan parent = null;
        TraceSpan currentSpan = traceState.currentSpan;
        // When no span or only the no-op span is active, a new root span becomes the parent, so
        // the store work is still traced.
        if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
            parent = RootTrace.createRoot(traceState);
        } else {
            parent = currentSpan;
        }
        CallableFuture callable2 = new CallableFuture(parent, op);
        Executor backgroundExecutor = store.executor;
        ListenableFutureTask task = ListenableFutureTask.create(callable2);
        // The task is submitted before it is returned, so it may already be running or finished
        // when the caller receives it.
        backgroundExecutor.execute(task);
        return task;
    }
}
