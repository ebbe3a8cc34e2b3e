/*
 * Refreshes the resource store's client source and maps the refreshed value through
 * ClientSourceFunction on the store's executor, returning the resulting future. The mapping
 * callback is bound to the trace span current during get(). When no span is active, it is bound to
 * a root span created from the thread's trace state.
 */
package com.google.android.libraries.youtube.innertube.datapush.resourceloader;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.ClientSourceFunction;
import unnamed.ContextPropagatingCallback;
import unnamed.NoopTrace;
import unnamed.DataPushResourceStoreImpl;
import unnamed.RootTrace;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TaskWrapper;

public final class DataPushResourceLoaderImpl$$ExternalSyntheticLambda2 implements Supplier {
    public final DataPushResourceStoreImpl loader;

    public DataPushResourceLoaderImpl$$ExternalSyntheticLambda2(DataPushResourceStoreImpl loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        DataPushResourceStoreImpl loader = this.loader;
        // A new refresh is requested on every get() call; the transform below only attaches to the
        // future it returns.
        ListenableFuture future = loader.clientSource.refresh();
        ClientSourceFunction function = new ClientSourceFunction(loader);
        long initialTime = TaskWrapper.baseTime;
        TraceState state = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = state.currentSpan;
        // Falls back to a resolved span when no real span is active.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : currentSpan;
        Executor executor = loader.executor;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(span, function);
        // A failed refresh makes the returned future fail without calling ClientSourceFunction.
        return Futures.transform(future, callback, executor);
    }
}
