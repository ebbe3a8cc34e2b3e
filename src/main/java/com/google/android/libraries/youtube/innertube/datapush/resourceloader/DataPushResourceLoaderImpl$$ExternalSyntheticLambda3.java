/*
 * Chains two stages on the resource store's ready future and returns the final future in a
 * ListenableFutureAdapter. When the ready future completes, DataPushFetchFunction produces a
 * further future. When that completes, DataPushUpdateFunction maps its value directly. Both stages
 * run on loader.executor. Each stage is bound to the trace span current during get(), or to a root
 * span created when none is active.
 */
package com.google.android.libraries.youtube.innertube.datapush.resourceloader;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.ContextCallable3;
import unnamed.ContextPropagatingCallback;
import unnamed.ListenableFutureAdapter;
import unnamed.NoopTrace;
import unnamed.DataPushFetchFunction;
import unnamed.DataPushUpdateFunction;
import unnamed.DataPushResourceStoreImpl;
import unnamed.RootTrace;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TraceStateHolder;
import unnamed.TaskWrapper;

public final class DataPushResourceLoaderImpl$$ExternalSyntheticLambda3 implements Supplier {
    public final DataPushResourceStoreImpl loader;

    public DataPushResourceLoaderImpl$$ExternalSyntheticLambda3(DataPushResourceStoreImpl loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        DataPushResourceStoreImpl loader = this.loader;
        // readyFuture is a Supplier queried on each get() call; the future it returns is reused as
        // the adapter if it already is one.
        ListenableFuture listenableFuture = (ListenableFuture) loader.readyFuture.get();
        ListenableFutureAdapter readyWrapper = listenableFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) listenableFuture : new ListenableFutureAdapter(listenableFuture);
        DataPushFetchFunction readyFunction = new DataPushFetchFunction(loader);
        Executor executor = loader.executor;
        long initialTime = TaskWrapper.baseTime;
        ThreadLocal stateHolder = TraceRegistry.current;
        TraceState state = (TraceState) stateHolder.get();
        TraceSpan currentSpan = state.currentSpan;
        // Falls back to a resolved span when no real span is active.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(state) : currentSpan;
        ListenableFuture source = readyWrapper.delegate;
        ContextCallable3 readyCallable = new ContextCallable3(span, readyFunction);
        // transformAsync flattens the future returned by the fetch stage, so the next stage
        // receives the fetched value rather than a nested future.
        ListenableFuture readyTransformed = Futures.transformAsync(source, readyCallable, executor);
        ListenableFutureAdapter readyTransformedWrapper = new ListenableFutureAdapter(readyTransformed);
        DataPushUpdateFunction loadFunction = new DataPushUpdateFunction(loader);
        TraceState state2 = (TraceState) stateHolder.get();
        TraceSpan currentSpan2 = state2.currentSpan;
        // The trace state is read again for the second stage on the same calling thread.
        TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(state2) : currentSpan2;
        ListenableFuture loaded = readyTransformedWrapper.delegate;
        ContextPropagatingCallback loadCallback = new ContextPropagatingCallback(span2, loadFunction);
        // A failure in the ready or fetch stage fails the returned future and skips
        // DataPushUpdateFunction.
        ListenableFuture loadTransformed = Futures.transform(loaded, loadCallback, executor);
        return new ListenableFutureAdapter(loadTransformed);
    }
}
