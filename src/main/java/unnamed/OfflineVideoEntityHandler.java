/*
 * Runs orchestration actions for offline video entities. enqueueAction branches on the action
 * type. The queue and sync types send a service request carrying the video id, the request type
 * and the extension's params, then map the response through OfflineActionMapper. The delete type
 * removes the video from the store synchronously and returns a fixed outcome. An empty entity key,
 * or any other type, returns a failure outcome. Response callbacks run with the caller's trace
 * span, and enqueueAll always throws.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

/**
 * Handles offline actions triggered from Unplugged video entities.
 */
public final class OfflineVideoEntityHandler implements EntityController {
    /**
     * Set in the static initializer; used only to log unhandled action types.
     */
    private static final ClassLogger logger;
    private final OfflineEntityRequestHandler components;
    private final ListeningExecutorService executor;
    /**
     * Public so that OfflineActionMapper can open store write batches through it.
     */
    public final StoreQueryFactory requestFactory;

    public OfflineVideoEntityHandler(
            OfflineEntityRequestHandler components,
            StoreQueryFactory requestFactory,
            ListeningExecutorService executor) {
        this.components = components;
        this.requestFactory = requestFactory;
        this.executor = executor;
    }

    /**
     * requestType is 2 for queue and 4 for sync, as passed from enqueueAction. The returned future
     * completes with the outcome from OfflineActionMapper.
     */
    private final ListenableFuture sendOfflineRequest(
            Identity identity,
            String videoId,
            ActionExtension extension,
            int requestType) {
        OfflineEntityRequestHandler components = this.components;
        IdentityProvider identityProvider = components.identityProvider;
        // The request uses the identity from the identity provider. The identity argument only
        // reaches the mapper's store write.
        OfflineVideoEntityRequest request = new OfflineVideoEntityRequest(components.requestContext,
                identityProvider.getIdentity());
        // A single-element id list; a null videoId throws a NullPointerException whose message
        // names index 0.
        Object[] videoIds = {videoId};
        for (int i = 0; i <= 0; i++) {
            if (videoIds[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        request.videoIds = ImmutableList.copyOf(videoIds);
        request.requestType = requestType;
        // params come from the extension's OfflineDownloadRequest; a null value is rejected with
        // IllegalArgumentException.
        ByteString data = ((OfflineDownloadRequest) extension.getExtension(OfflineDownloadRequest.requestExtension)).params;
        if (data == null) {
            throw new IllegalArgumentException();
        }
        int size = data.size();
        byte[] params;
        // Empty params reuse the shared empty array instead of allocating a new one.
        if (size == 0) {
            params = ProtoInternal.EMPTY_BYTE_ARRAY;
        } else {
            params = new byte[size];
            data.copyTo(params, 0, 0, size);
        }
        request.params = params;

        Executor executor = this.executor;
        RequestService requestService = components.requestService;
        ServiceRequestFactory serviceRequestFactory = requestService.serviceRequestFactory;
        MessageLite responsePrototype = requestService.responsePrototype;
        ResponseHandler responseHandler = requestService.responseHandler;
        ErrorHandler errorHandler = requestService.errorHandler;
        RequestConfig config = serviceRequestFactory.config;
        ServiceListener listener = ServiceListener.noopListener();
        ItemMap headers = ItemMap.EMPTY;
        ThreadChecker.INSTANCE.check();
        ConfigSource clientConfig = config.clientConfig;
        // The timeout stays 0 when there is no client config or no timeout settings. Missing
        // network settings fall back to the default instance.
        long timeoutMs = 0L;
        if (clientConfig != null) {
            NetworkSettings networkSettings = clientConfig.getConfig().networkSettings;
            if (networkSettings == null) {
                networkSettings = NetworkSettings.getDefaultInstance();
            }
            TimeoutSettings timeouts = networkSettings.getTimeouts();
            if (timeouts != null) {
                timeoutMs = timeouts.getTimeoutMs();
            }
        }
        CacheStore cacheStore = serviceRequestFactory.cacheStore;
        RequestOptionsBuilder optionsBuilder = RequestOptions.withTimeout(timeoutMs);
        CachePolicy cachePolicy = new CachePolicy(cacheStore);
        ((RequestOptionsBuilderImpl) optionsBuilder).cachePolicy = cachePolicy;
        // The request is built with a no-op listener, empty headers, the timeout and a cache
        // policy over the factory's cache store.
        ServiceRequest serviceRequest = serviceRequestFactory.createRequest(request, responsePrototype, listener,
                responseHandler, errorHandler, headers, optionsBuilder.build(), true);
        // The request is queued asynchronously; this future carries the raw response.
        ListenableFuture listenableFuture = requestService.queue.addAsync(serviceRequest);

        ResponseToFutureFunction callback = new ResponseToFutureFunction(new TaskWrapper(serviceRequest));
        ThreadLocal currentTraceState = TraceRegistry.current;
        TraceState callbackState = (TraceState) currentTraceState.get();
        TraceSpan callbackStateTrace = callbackState.currentSpan;
        // When there is no active span, or only the no-op span, a root span is created from the
        // trace state, so the callback always runs under a span.
        TraceSpan callbackTrace = callbackStateTrace == null || callbackStateTrace == NoopTrace.INSTANCE
                ? RootTrace.createRoot(callbackState)
                : callbackStateTrace;
        ContextCallable3 tracedCallback = new ContextCallable3(callbackTrace, callback);
        // responseFuture applies the traced callback to the queued result once that result
        // arrives.
        ErrorBoundFuture responseFuture = new ErrorBoundFuture(listenableFuture, tracedCallback);
        TransformingFuture responseTransform = responseFuture;
        executor.getClass();
        // The direct executor is used as is. Any other executor goes through
        // ExecutorUtil.executeOrFail together with the future it serves.
        listenableFuture.addListener(responseFuture, executor == MoreExecutors.directExecutor()
                ? executor
                : command -> ExecutorUtil.executeOrFail(executor, responseTransform, command));
        ResultMapper mapCallback = new ResultMapper();
        TraceState mapperState = (TraceState) currentTraceState.get();
        TraceSpan mapperStateTrace = mapperState.currentSpan;
        TraceSpan mapperTrace = mapperStateTrace == null || mapperStateTrace == NoopTrace.INSTANCE
                ? RootTrace.createRoot(mapperState)
                : mapperStateTrace;
        ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(mapperTrace, mapCallback);
        // The result mapping runs on the direct executor, on the thread that completes
        // responseFuture.
        ListenableFuture mapped = Futures.transform(responseFuture, tracedMapper, MoreExecutors.directExecutor());
        // Only queued downloads record their enqueue time.
        boolean shouldRecordTimestamp = requestType == 2;
        OfflineActionMapper actionMapper =
                new OfflineActionMapper(this, shouldRecordTimestamp, identity, videoId, extension);
        // OfflineActionMapper runs on the injected executor unless that executor is the direct
        // one, so its blocking store write happens there.
        MappedFuture afterHandle = new MappedFuture(mapped, actionMapper);
        TransformingFuture afterHandleTransform = afterHandle;
        executor.getClass();
        mapped.addListener(afterHandle, executor == MoreExecutors.directExecutor()
                ? executor
                : command -> ExecutorUtil.executeOrFail(executor, afterHandleTransform, command));
        return afterHandle;
    }

    @Override
    public ControllerConfig getControllerConfig(ClientAction action) {
        // Every action gets the same default config.
        return ControllerConfig.DEFAULT;
    }

    @Override
    public ListenableFuture enqueueAction(Identity identity, ClientAction action) {
        String videoId = action.entityKey;
        // An empty entity key fails at once with failure reason 27, and no request is sent.
        if (videoId.isEmpty()) {
            EntityControllerResult failure = EntityControllerResult.FAILURE;
            ActionOutcomeBuilder builder = new ActionOutcomeBuilder(failure);
            builder.orchestrationFailureReason = 27;
            EntityControllerResult result = builder.build();
            return Futures.immediateFuture(result);
        }

        // A value of 0 is treated as 1, and the switch uses actionType minus 1. For example, a
        // value of 3 selects case 2, the delete path, and a value of 1 falls to the default.
        int actionType = LogBuilder.fromValue(action.type);
        if (actionType == 0) {
            actionType = 1;
        }
        ListenableFuture future;
        switch (actionType - 1) {
            // Queue path: request type 2, so the mapper records the enqueue time and enriches
            // video actions.
            case 1:
                ActionExtension queueExtension = action.extension;
                future = this.sendOfflineRequest(
                        identity,
                        videoId,
                        queueExtension == null ? ActionExtension.DEFAULT_INSTANCE : queueExtension,
                        2);
                break;
            case 2:
                // Delete path: the removal is committed and awaited on the calling thread, and
                // errors are wrapped as in OfflineActionMapper.
                OfflineVideosRequest offlineVideosRequest = this.requestFactory.forIdentity(identity).videos();
                Observable observable = offlineVideosRequest.remove(videoId).commit();
                BlockingObserver observer = new BlockingObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    observable.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                observer.await();

                ImmutableList emptyActions = EntityControllerResult.EMPTY_ACTIONS;
                // The fixed outcome matches the mapper's, with empty additional actions.
                ActionOutcomeBuilder builder = new ActionOutcomeBuilder();
                builder.retryable = false;
                builder.orchestrationActionResult = 1;
                ImmutableList d = EntityControllerResult.EMPTY_ACTIONS;
                if (d == null) {
                    throw new NullPointerException("Null additionalActions");
                }
                builder.additionalActions = d;
                builder.dequeueKind = 1;
                builder.orchestrationFailureReason = 2;
                EntityControllerResult result = builder.build();
                future = Futures.immediateFuture(result);
                break;
            // Sync path: request type 4, so the mapper neither records a timestamp nor changes
            // actions.
            case 3:
                ActionExtension syncExtension = action.extension;
                future = sendOfflineRequest(
                        identity,
                        videoId,
                        syncExtension == null ? ActionExtension.DEFAULT_INSTANCE : syncExtension,
                        4);
                break;
            default:
                // Logs the type as fromValue minus 1 (or 0), then returns a failure with reason
                // 23.
                logger.atSevere().withSourceLocation("com/google/android/apps/youtube/unplugged/offline/controllers/UnpluggedOfflineVideoEntityController", "handleAction", 93, "UnpluggedOfflineVideoEntityController.java").log("Could not handle action: %s for type %s", LogBuilder.fromValue(action.type) != 0 ?
                        LogBuilder.fromValue(action.type) - 1 : 0, 208);
                EntityControllerResult failure2 = EntityControllerResult.FAILURE;
                ActionOutcomeBuilder builder2 = new ActionOutcomeBuilder(failure2);
                builder2.orchestrationFailureReason = 23;
                EntityControllerResult result2 = builder2.build();
                future = Futures.immediateFuture(result2);
                break;
        }
        return future;
    }

    @Override
    public ListenableFuture enqueueAll(Identity identity, ItemList d) {
        String concat1;

        // Only the first action's type is read, and only to build the exception message.
        int actionType =
                LogBuilder.fromValue(((ClientAction) d.get(0)).type) != 0
                        ? LogBuilder.fromValue(((ClientAction) d.get(0)).type)
                        : 1;
        concat1 = "Cannot handle batched type: ";
        // Batched actions are never handled; every call ends by throwing.
        throw new UnsupportedOperationException(
                concat1.concat(LogBuilder.nameOf(actionType)));

    }

    static {
        logger = ClassLogger.create();
    }
}
