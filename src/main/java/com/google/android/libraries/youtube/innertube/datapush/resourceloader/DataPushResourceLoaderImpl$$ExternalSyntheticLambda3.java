package com.google.android.libraries.youtube.innertube.datapush.resourceloader;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.AsyncTransformingFuture;
import unnamed.ChainedFuture;
import unnamed.ContextCallable3;
import unnamed.ContextPropagatingCallback;
import unnamed.ExecutorHelpers;
import unnamed.FutureWrapper;
import unnamed.ListenableFutureAdapter;
import unnamed.NoopTrace;
import unnamed.ReadyFutureFunction;
import unnamed.ResourceLoadFunction;
import unnamed.ResourceLoaderCore;
import unnamed.RootTrace;
import unnamed.TraceConstants;
import unnamed.TraceRegistry;
import unnamed.TraceSpan;
import unnamed.TraceState;
import unnamed.TraceStateHolder;
import unnamed.TransformFutureBase;
import unnamed.TransformingFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Chains two stages on loader.executor, returning only the last. First ReadyFutureFunction runs
 * asynchronously on the ready future, then ResourceLoadFunction transforms its result.
 */
public final class DataPushResourceLoaderImpl$$ExternalSyntheticLambda3 implements Supplier {
    public final ResourceLoaderCore loader;

    public DataPushResourceLoaderImpl$$ExternalSyntheticLambda3(ResourceLoaderCore loader) {
        this.loader = loader;
    }

    @Override
    public final Object get() {
        ResourceLoaderCore loader = this.loader;
        // A fresh future is taken from readyFuture on every get() call.
        ListenableFuture listenableFuture = (ListenableFuture) loader.readyFuture.get();
        // An existing adapter is reused as is; any other future is wrapped.
        FutureWrapper readyWrapper = listenableFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) listenableFuture : new ListenableFutureAdapter(listenableFuture);
        ReadyFutureFunction readyFunction = new ReadyFutureFunction(loader);
        Executor executor = loader.executor;
        long initialTime = TraceConstants.initialTime;
        ThreadLocal stateHolder = TraceRegistry.current;
        TraceState state = (TraceState) stateHolder.get();
        TraceSpan currentSpan = state.currentSpan;
        // Falls back to a resolved span when no real span is active.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.resolveSpan(state) : currentSpan;
        ListenableFuture source = readyWrapper.delegate;
        ContextCallable3 readyCallable = new ContextCallable3(span, readyFunction);
        int flags = TransformFutureBase.flags;
        AsyncTransformingFuture readyTransformed = new AsyncTransformingFuture(source, readyCallable);
        ChainedFuture readyChained = readyTransformed;
        // Null check on the executor.
        executor.getClass();
        Executor directExecutor = MoreExecutors.directExecutor();
        Executor listenerExecutor;
        // The direct executor is passed unwrapped. Any other executor routes commands through
        // ExecutorHelpers.executeOrFail with readyChained.
        if (executor == directExecutor) {
            listenerExecutor = executor;
        } else {
            Executor wrappedExecutor = executor;
            listenerExecutor = command -> ExecutorHelpers.executeOrFail(wrappedExecutor, readyChained, command);
        }
        source.addListener(readyTransformed, listenerExecutor);
        FutureWrapper readyTransformedWrapper = new ListenableFutureAdapter(readyTransformed);
        ResourceLoadFunction loadFunction = new ResourceLoadFunction(loader);
        // The span is read again for the second stage instead of reusing the first one.
        TraceState state2 = (TraceState) stateHolder.get();
        TraceSpan currentSpan2 = state2.currentSpan;
        TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.resolveSpan(state2) : currentSpan2;
        ListenableFuture loaded = readyTransformedWrapper.delegate;
        ContextPropagatingCallback loadCallback = new ContextPropagatingCallback(span2, loadFunction);
        TransformingFuture loadTransformed = new TransformingFuture(loaded, loadCallback);
        ChainedFuture loadChained = loadTransformed;
        executor.getClass();
        // Same executor rule as the first stage. Here the wrapper is tied to loadChained, so each
        // stage's commands go with that stage's future.
        loaded.addListener(loadTransformed, executor != directExecutor ? (command -> ExecutorHelpers.executeOrFail(executor, loadChained, command)) : executor);
        return new ListenableFutureAdapter(loadTransformed);
    }
}
