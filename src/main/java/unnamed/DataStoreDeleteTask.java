/*
 * Runs a ProfileRequest for the stored name on the profile store's own executor and returns a
 * future for it, pairing the work with the thread's current trace span or a fresh root span.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class DataStoreDeleteTask implements bbfl {
    public final WebViewDataStoreManager manager;
    public final String name;
    
    public DataStoreDeleteTask(WebViewDataStoreManager manager, String name) {
        this.manager = manager;
        this.name = name;
    }
    
    @Override
    public final ListenableFuture a() {
        WebViewDataStoreManager manager = this.manager;
        ProfileStoreManager store = manager.store;
        String profileId = this.name;
        ProfileRequest request = new ProfileRequest(store, profileId);
        long callerTag = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState = (TraceState)configSupplier.get();
        TraceSpan current = traceState.currentSpan;
        // A missing or no-op span is replaced by a new root span, so the request is submitted with
        // a real span.
        if (current == null || current == NoopTrace.INSTANCE) {
            current = RootTrace.createRoot(traceState);
        }
        CallableFuture callable = new CallableFuture(current, request);
        Executor executor = store.executor;
        PendingFuture pending = new PendingFuture(callable);
        executor.execute(pending);
        return pending;
    }
}
