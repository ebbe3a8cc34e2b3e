/*
 * Starts an asynchronous read of the resource index and returns a traced future of its transformed
 * result. The handler-registration supplier is called first, so whatever it does finishes before
 * the read starts. The store is read with default options, and its result is passed through
 * ResourceIndexFunction on the context executor. That stage is bound to the current trace span, or
 * to a new root span.
 */
package com.google.android.libraries.youtube.innertube.datapush.resourceloader;

import com.google.common.util.concurrent.Futures;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.AbstractTransformingFuture;
import unnamed.DataPushResourceLoader;
import unnamed.DelegatingFluentFuture;
import unnamed.DelegatingProvider;
import unnamed.DirectExecutorImpl;
import unnamed.ExecutorUtils;
import unnamed.FutureInternals;
import unnamed.InstanceProvider;
import unnamed.ReadOptions;
import unnamed.ResourceIndexFunction;
import unnamed.ResourceIndexStore;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.TraceState;
import unnamed.TracedFluentFuture;
import unnamed.ContextPropagatingCallback;
import unnamed.TransformingFuture;
import unnamed.InjectProvider;
import unnamed.TaskWrapper;

public final class DataPushResourceLoaderImplWithFutures$$ExternalSyntheticLambda2 implements Supplier {
    public final DataPushResourceLoader context;

    public DataPushResourceLoaderImplWithFutures$$ExternalSyntheticLambda2(DataPushResourceLoader context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        DataPushResourceLoader context = this.context;
        // The result is discarded; the call is made only for its effect, and it runs on every get.
        context.handlerRegistration.get();
        InjectProvider storeProvider = ((DelegatingProvider) context.resourceIndexStore).delegate;
        // IllegalStateException if the store provider's delegate was never set; no read is started
        // then.
        if (storeProvider == null) {
            throw new IllegalStateException();
        }
        ListenableFuture future = ((ResourceIndexStore) storeProvider.get()).read(ReadOptions.DEFAULT);
        ResourceIndexFunction indexFunction = new ResourceIndexFunction();
        Executor executor = context.executor;
        long traceStart = TaskWrapper.baseTime;
        TraceState traceContext = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceContext.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
        // The read future is cast to DelegatingFluentFuture and unwrapped, so the store must
        // return that type or a ClassCastException is thrown.
        ListenableFuture listenableFuture = ((DelegatingFluentFuture) future).delegate;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(span, indexFunction);
        // A failed read skips ResourceIndexFunction and fails the returned future with the same
        // cause.
        ListenableFuture transform = Futures.transform(listenableFuture, tracedFunction, executor);
        return new TracedFluentFuture(transform);
    }
}
