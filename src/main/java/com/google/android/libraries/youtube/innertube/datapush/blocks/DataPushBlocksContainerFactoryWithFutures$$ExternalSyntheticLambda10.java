/*
 * Supplies a future that builds the blocks container, logging latency around each setup step. It
 * first records a baseline and a LatencyActionInfo for the blocks-performance action under the
 * latency logger's action name. It then runs the shared environment init inside a timed span. Next
 * it starts the cold-files span, asks the blocks environment to load cold files, and chains two
 * traced stages on the factory's executor: ColdFilesLoadedFunction, which returns a future of its
 * own, then BlocksContainerFunction. The latency logger comes from a scoped provider that is
 * checked again before each use.
 */
package com.google.android.libraries.youtube.innertube.datapush.blocks;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.AbstractTransformingFuture;
import unnamed.AsyncTransformingFuture;
import unnamed.BlocksContainerFunction;
import unnamed.BlocksEnvironment;
import unnamed.ColdFilesLoadedFunction;
import unnamed.DataPushBlocksContainerFactory;
import unnamed.DataPushLatencyLogger;
import unnamed.DelegatingFluentFuture;
import unnamed.DelegatingProvider;
import unnamed.DirectExecutorImpl;
import unnamed.ExecutorUtils;
import unnamed.FutureInternals;
import unnamed.InstanceProvider;
import unnamed.LatencyActionInfo;
import unnamed.LatencyActionInfoBuilder;
import unnamed.LatencyActionType;
import unnamed.ScopedProvider;
import unnamed.SharedEnvironmentInitTask;
import unnamed.TraceContext;
import unnamed.TraceLocal;
import unnamed.TraceSpan;
import unnamed.RootTrace;
import unnamed.NoopTrace;
import unnamed.TraceState;
import unnamed.ContextCallable3;
import unnamed.TracedFluentFuture;
import unnamed.ContextPropagatingCallback;
import unnamed.TransformingFuture;
import unnamed.InjectProvider;
import unnamed.TaskWrapper;

public final class DataPushBlocksContainerFactoryWithFutures$$ExternalSyntheticLambda10 implements Supplier {
    /**
     * Factory whose providers, executor and loggers every step below reads.
     */
    public final DataPushBlocksContainerFactory context;

    public DataPushBlocksContainerFactoryWithFutures$$ExternalSyntheticLambda10(DataPushBlocksContainerFactory context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        DataPushBlocksContainerFactory context = this.context;
        ScopedProvider latencyLoggerProvider = (ScopedProvider) context.latencyLogger;
        Object o = latencyLoggerProvider.instance;
        Object uninitialized = ScopedProvider.UNINITIALIZED;
        // The scoped provider holds UNINITIALIZED until first use; in that case initialize()
        // creates the logger, otherwise the cached instance is reused. The same check is repeated
        // before each later use of the logger.
        Object logger = o == uninitialized ? latencyLoggerProvider.initialize() : o;
        NetLatencyLogger netLatencyLogger = context.netLatencyLogger;
        netLatencyLogger.logBaseline((String) ((DataPushLatencyLogger) logger).actionNameSupplier.get());
        LatencyActionInfoBuilder createBuilder = (LatencyActionInfoBuilder) LatencyActionInfo.DEFAULT_INSTANCE.createBuilder();
        LatencyActionType actionType = LatencyActionType.LATENCY_ACTION_BLOCKS_PERFORMANCE;
        // In the protobuf-lite builder pattern, copyOnWrite is called before fields of
        // builder.instance are written, so the builder edits its own message and not the shared
        // DEFAULT_INSTANCE.
        createBuilder.copyOnWrite();
        LatencyActionInfo actionInfo = (LatencyActionInfo) createBuilder.instance;
        actionInfo.latencyActionType = actionType.number;
        // Bit 1 of bitField0 marks latencyActionType as set; bit 2, set below, marks actionName.
        actionInfo.bitField0 |= 1;
        Object o2 = latencyLoggerProvider.instance;
        String str = (String) ((DataPushLatencyLogger) (o2 == uninitialized ? latencyLoggerProvider.initialize() : o2)).actionNameSupplier.get();
        createBuilder.copyOnWrite();
        LatencyActionInfo actionInfo2 = (LatencyActionInfo) createBuilder.instance;
        // Throws NullPointerException if the action-name supplier gave null, before the builder is
        // changed.
        str.getClass();
        actionInfo2.bitField0 |= 2;
        actionInfo2.actionName = str;
        netLatencyLogger.logActionInfo((LatencyActionInfo) createBuilder.build());
        Object o3 = latencyLoggerProvider.instance;
        DataPushLatencyLogger spanLogger = (DataPushLatencyLogger) (o3 == uninitialized ? latencyLoggerProvider.initialize() : o3);
        SharedEnvironmentInitTask initTask = new SharedEnvironmentInitTask(context);
        spanLogger.startLatencyActionSpan("DataPushSharedEnvironmentInit");
        initTask.factory.initSharedEnvironment();
        // initSharedEnvironment is called directly on this thread between start and end, so the
        // span covers that call; the span is logged only when ending it returns true.
        if (spanLogger.endLatencyActionSpan("DataPushSharedEnvironmentInit")) {
            spanLogger.logLatencyActionSpan("DataPushSharedEnvironmentInit");
        }
        // The cold-files span is only started here; this method never ends it.
        Object o4 = latencyLoggerProvider.instance;
        ((DataPushLatencyLogger) (o4 == uninitialized ? latencyLoggerProvider.initialize() : o4)).startLatencyActionSpan("DataPushBlocksColdFilesInit");
        InjectProvider environmentProvider = ((DelegatingProvider) context.blocksEnvironment).delegate;
        // A DelegatingProvider whose delegate was never set fails here with IllegalStateException,
        // before any cold-file work starts.
        if (environmentProvider == null) {
            throw new IllegalStateException();
        }
        ListenableFuture c = ((BlocksEnvironment) environmentProvider.get()).initColdFiles();
        // Reuses the future if it is already a TracedFluentFuture and otherwise wraps it; only its
        // delegate is used afterward.
        DelegatingFluentFuture coldFilesFuture = c instanceof TracedFluentFuture ? (TracedFluentFuture) c : new TracedFluentFuture(c);
        ColdFilesLoadedFunction coldFilesLoaded = new ColdFilesLoadedFunction(context);
        Executor executor = context.executor;
        long traceStart = TaskWrapper.baseTime;
        TraceLocal traceLocal = TraceState.CURRENT;
        TraceContext traceContext = (TraceContext) traceLocal.get();
        TraceSpan currentSpan = traceContext.span;
        // The stage is bound to the current trace span, or to a new root span when there is none
        // or it is the no-op span, so its work runs under that trace.
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : currentSpan;
        ListenableFuture listenableFuture = coldFilesFuture.delegate;
        ContextCallable3 tracedAsyncFunction = new ContextCallable3(span, coldFilesLoaded);
        // transformAsync lets ColdFilesLoadedFunction return a future; the next stage waits for
        // that inner future, and a failure of either future fails the result.
        ListenableFuture asyncTransform = Futures.transformAsync(listenableFuture, tracedAsyncFunction, executor);
        DirectExecutorImpl directExecutor = DirectExecutorImpl.INSTANCE;
        DelegatingFluentFuture coldFilesLoadedFuture = new TracedFluentFuture(asyncTransform);
        BlocksContainerFunction createContainer = new BlocksContainerFunction(context);
        ListenableFuture listenableFuture2 = coldFilesLoadedFuture.delegate;
        // The trace context is read again, so the second stage binds to whatever span is current
        // at this point.
        TraceContext traceContext2 = (TraceContext) traceLocal.get();
        TraceSpan currentSpan2 = traceContext2.span;
        TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext2) : currentSpan2;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(span2, createContainer);
        ListenableFuture transform = Futures.transform(listenableFuture2, tracedFunction, executor);
        // The second stage is chained on the first, so the container is built only after
        // ColdFilesLoadedFunction's future completes.
        // Returns at once; the caller gets the container through this future.
        return new TracedFluentFuture(transform);
    }
}
