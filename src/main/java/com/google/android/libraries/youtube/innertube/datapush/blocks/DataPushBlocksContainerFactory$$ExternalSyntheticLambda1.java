/*
 * Starts initialization of the embedded-group container as a chained asynchronous job and returns
 * its future wrapped in a ListenableFutureAdapter. get() first invokes the loader's loaderSupplier
 * and opens a latency span. It then takes the file group refresher's refresh future, runs
 * EmbeddedGroupLoadFunction when that completes, and finally runs ContainerInitFunction on
 * loader.executor. Each stage is paired with the trace span current during get(), so tracing
 * context follows the work across threads.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.ContainerInitFunction;
import unnamed.ContextCallable3;
import unnamed.DataPushContainerLoader;
import unnamed.EmbeddedGroupLoadFunction;
import unnamed.FileGroupRefresher;
import unnamed.InstanceProvider;
import unnamed.DataPushBlocksLogger;
import unnamed.LazyDelegateProvider;
import unnamed.ListenableFutureAdapter;
import unnamed.NoopTrace;
import unnamed.RootTrace;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TraceStateHolder;
import unnamed.InjectProvider;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.TaskWrapper;

public final class DataPushBlocksContainerFactory$$ExternalSyntheticLambda1 implements Supplier {
    public final DataPushContainerLoader loader;

    public DataPushBlocksContainerFactory$$ExternalSyntheticLambda1(DataPushContainerLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        DataPushContainerLoader loader = this.loader;
        // The result is discarded, so this call matters only for what it does before the refresh
        // is requested.
        loader.loaderSupplier.get();
        ((DataPushBlocksLogger) loader.spanLoggerProvider.get()).startLatencyActionSpan("DataPushEmbeddedGroupContainerInit");
        // executorProvider must be a LazyDelegateProvider, or the cast fails. Its delegate must be
        // set before get() runs, else the IllegalStateException below is thrown.
        InjectProvider refresherProvider = ((LazyDelegateProvider) loader.executorProvider).delegate;
        if (refresherProvider == null) {
            throw new IllegalStateException();
        }
        ListenableFuture refreshFuture = ((FileGroupRefresher) refresherProvider.get()).getRefreshFuture();
        // An existing adapter is reused instead of being wrapped twice; only its delegate is used
        // afterwards.
        ListenableFutureAdapter refreshWrapper = refreshFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) refreshFuture : new ListenableFutureAdapter(refreshFuture);
        EmbeddedGroupLoadFunction loadFunction = new EmbeddedGroupLoadFunction(loader);
        Executor directExecutor = MoreExecutors.directExecutor();
        long initialTime = TaskWrapper.baseTime;
        ThreadLocal stateHolder = TraceRegistry.current;
        TraceState state = (TraceState) stateHolder.get();
        TraceSpan currentSpan = state.currentSpan;
        // Falls back to a resolved span when no real span is active.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.resolveSpan(state) : currentSpan;
        ListenableFuture source = refreshWrapper.delegate;
        ContextCallable3 loadCallable = new ContextCallable3(span, loadFunction);
        // The load stage is paired with the span current at this call, not at completion time.
        // The load stage is started by the direct executor once the refresh future completes.
        ListenableFuture loadFuture = Futures.transformAsync(source, loadCallable, directExecutor);
        ListenableFutureAdapter loadWrapper = new ListenableFutureAdapter(loadFuture);
        ContainerInitFunction initFunction = new ContainerInitFunction(loader);
        Executor executor = loader.executor;
        ListenableFuture loaded = loadWrapper.delegate;
        // The trace state is read again for the second stage, still on the calling thread, instead
        // of reusing the first span.
        TraceState state2 = (TraceState) stateHolder.get();
        TraceSpan currentSpan2 = state2.currentSpan;
        TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.resolveSpan(state2) : currentSpan2;
        ContextCallable3 initCallable = new ContextCallable3(span2, initFunction);
        // The init stage runs on loader.executor.
        ListenableFuture initFuture = Futures.transformAsync(loaded, initCallable, executor);
        // A failure in the refresh or load stage propagates to initFuture without running
        // ContainerInitFunction, and the returned adapter fails with that cause.
        return new ListenableFutureAdapter(initFuture);
    }
}
