/*
 * Wraps resolve-URL calls for TransformingRequest. ContextAttachingFunction puts the InnerTube
 * context on each request builder, ResponseContextExtractor pulls the response metadata, and
 * convert post-processes each ResolveUrlResponseProto. When bit 8 of the response's bits is set,
 * convert feeds the response's extras into a player config update and attaches an
 * AttributionSaveErrorLogger callback to that update. It then returns the response right away
 * without waiting.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;

final class ResolveUrlService extends TransformingRequest {
    private final PlayerConfigSource configSource;

    public ResolveUrlService(ApiaryProtoRequestFactory requestFactory, StreamChannel clockSource, PlayerConfigSource playerConfigSource) {
        super(requestFactory, clockSource, ResolveUrlResponseProto.defaultInstance, new ContextAttachingFunction(), new ResponseContextExtractor());
        this.configSource = playerConfigSource;
    }

    @Override
    public final Object convert(MessageLite messageLite) {
        ListenableSupplier updateSource;
        ListenableFuture listenableFuture;
        ResolveUrlResponseProto response = (ResolveUrlResponseProto) messageLite;
        if ((response.bits & 8) != 0) {
            updateSource = this.configSource.getUpdateSource();
            // The update source must be a ConfigUpdateFuture; its postTransform is replaced with
            // one that returns this response's extras, or the default instance when none are set.
            ResponseExtrasExtractor postTransform = new ResponseExtrasExtractor(response);
            ((ConfigUpdateFuture) updateSource).postTransform = postTransform;
            listenableFuture = updateSource.getFuture();
            AttributionSaveErrorLogger errorLogger = new AttributionSaveErrorLogger();
            Executor defaultExecutor = ExecutorRegistry.defaultExecutor;
            Executor directExecutor = MoreExecutors.directExecutor();
            FutureCallbackAdapter exceptionHandlingConsumer = new FutureCallbackAdapter(ExecutorRegistry.defaultHandler, null, errorLogger);
            WeakRefPairFactory weakRefPairFactory = HolderRegistry.DEFAULT_HOLDER;
            HolderRegistry coroutineHolder2 = weakRefPairFactory.first;
            HolderRegistry controlModelHolder2 = weakRefPairFactory.second;
            long sequence = TaskWrapper.baseTime;
            // Carry the caller's trace over to the listener, creating one when none is active.
            TraceState traceState = (TraceState) TraceStateHolder.threadState.get();
            TraceSpan currentTrace = traceState.trace;
            TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
            ContextWrapper2 contextWrapper2 = new ContextWrapper2(trace, exceptionHandlingConsumer);
            // The callback runs on the thread that completes the future, through the direct
            // executor; convert itself does not block on it.
            Futures.addCallback(listenableFuture, contextWrapper2, directExecutor);
        }
        // The same response object is returned whether or not the update was started.
        return response;
    }
}
