/*
 * Holds DataPush resources keyed by identifier in a concurrent map and exposes lookup, readiness
 * and refresh. Construction memoizes two future suppliers. It then submits a traced task to the
 * background executor that resolves the injected fetcher. DataPushUpdateFunction fills the map by
 * writing resourcesByName directly, and hasResource and findResource read it, possibly from other
 * threads.
 */
package unnamed;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.libraries.youtube.innertube.datapush.resourceloader.DataPushResourceLoaderImpl$$ExternalSyntheticLambda2;
import com.google.android.libraries.youtube.innertube.datapush.resourceloader.DataPushResourceLoaderImpl$$ExternalSyntheticLambda3;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import javax.inject.Provider;

public final class DataPushResourceStoreImpl implements DataPushResourceStore {
    public final ListeningExecutorService executor;
    public final Provider handlerProvider;
    public final Supplier readyFuture;
    public final DataPushClientSource clientSource;
    public final ExperimentFlags clock;
    /**
     * Concurrent so puts and lookups from different threads need no extra locking;
     * ConcurrentHashMap rejects null keys, so a lookup with a null name throws.
     */
    public final Map resourcesByName = new ConcurrentHashMap();
    private final Supplier syncFuture;
    public final Provider verifierProvider;
    public final Provider storeProvider;

    public DataPushResourceStoreImpl(Provider provider, DataPushClientSource dataPushClientSource, Provider provider2, Provider provider3, ListeningExecutorService backgroundExecutor, ExperimentFlags experimentFlags) {
        this.storeProvider = provider;
        this.clientSource = dataPushClientSource;
        this.handlerProvider = provider2;
        this.verifierProvider = provider3;
        this.executor = backgroundExecutor;
        this.clock = experimentFlags;
        // Suppliers.memoize runs each lambda at most once, on the first get(), and returns the
        // same future after that.
        this.readyFuture = Suppliers.memoize(new DataPushResourceLoaderImpl$$ExternalSyntheticLambda2(this));
        this.syncFuture = Suppliers.memoize(new DataPushResourceLoaderImpl$$ExternalSyntheticLambda3(this));
        // The callable only resolves the fetcher through the provider, so the delegate must be
        // bound by the time the executor runs it.
        DataPushStoreCallable storeCallable = new DataPushStoreCallable(provider);
        long traceBaseline = TaskWrapper.baseTime;
        // Runs the load within the caller's current trace span.
        TraceState threadState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = threadState.currentSpan;
        // Reuses the caller's span when one is active; with none, or only the no-op span, a new
        // root span is created.
        TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : span;
        CallableFuture tracedCallable = new CallableFuture(activeSpan, storeCallable);
        backgroundExecutor.execute(new ExecutableTask(tracedCallable));
    }

    @Override
    public final DataPushResource findResource(String str) {
        // Returns null for an unknown identifier.
        return (DataPushResource) this.resourcesByName.get(str);
    }

    @Override
    public final ListenableFuture getReadyFuture() {
        // Backed by the memoized syncFuture supplier, so repeated calls return the same future.
        return (ListenableFuture) this.syncFuture.get();
    }

    @Override
    public final ListenableFuture getRefreshFuture() {
        // Each call goes to the client source; nothing is memoized here.
        return this.clientSource.refresh();
    }

    @Override
    public final boolean hasResource(String str) {
        return this.resourcesByName.containsKey(str);
    }
}
