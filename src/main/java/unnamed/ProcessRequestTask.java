/*
 * Runs one request on the controller's executor. It checks for cancellation, resolves the cache
 * key, may invalidate or read the response cache, and serves an entry whose validUntil has not
 * passed. A byte payload is parsed as a synthetic 200 response, either synchronously or through a
 * traced future chain; an object payload is delivered as it is. When no usable entry exists, or
 * the served entry is past freshUntil, it records the start with the request listener and calls
 * startCronetRequest. Along the way it writes the controller fields cacheKey, cacheEntry,
 * forceCacheUpdate, cacheable, interceptorApplied and startedAt, which later controller methods
 * read.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.List;

public final class ProcessRequestTask implements Runnable {
    public final RequestController controller;

    public ProcessRequestTask(RequestController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        RequestController controller = this.controller;
        RequestDeliveryCallback callback = controller.requestTracker;
        // A canceled request is removed from the pending-request cache and its callback canceled,
        // and no cache or network work follows.
        if (callback.isCanceled()) {
            controller.responseDelivery.remove(controller.request);
            callback.cancel();
            return;
        }
        RequestContext context = controller.requestContext;
        TrafficRequest request = controller.request;
        // Setting the field directly means the synchronized cacheKey() accessor used below finds
        // it already filled.
        controller.cacheKey = request.getCacheKey();
        boolean shouldInvalidateCache = request.shouldInvalidateCache();
        ClientContextImpl clientContext = (ClientContextImpl) context;
        ResponseCache cache = clientContext.responseCache;
        if (shouldInvalidateCache) {
            cache.invalidate(controller.cacheKey());
        }
        if (request.shouldCache()) {
            CacheItem cachedItem = cache.getEntry(controller.cacheKey());
            FeatureFlags gflags = clientContext.featureFlags;
            int initialValue = StartupConstants.VALUE;
            // Under this flag, a payload of kind 2 holds a parsed object, and that object is
            // checked against the request's expected response class.
            if (gflags.has(1073830331) && cachedItem != null && cachedItem.getPayload().getKind() == 2) {
                Object object = ((CachedValue) cachedItem.getPayload().getValue()).value;
                Class cls = request.getResponseClass();
                // A null response class skips the check. A mismatched object is logged and
                // removed, and forceCacheUpdate is set, while cacheEntry stays null so the network
                // path runs.
                if (cls != null && !cls.isInstance(object)) {
                    Object object2 = ((CachedValue) cachedItem.getPayload().getValue()).value;
                    basz logApi = (basz) ((basz) PrimesLoggerHolder.singletonLogger.newApi()).withLogSite("com/google/android/libraries/youtube/common/network/cronet/volley/RequestController", "logCastFailure", 557, "RequestController.java");
                    Class cls2 = request.getResponseClass();
                    logApi.log("Cache cast failed. Expected %s, got %s", cls2, object2.getClass());
                    cache.remove(controller.cacheKey());
                    controller.forceCacheUpdate = true;
                } else {
                    controller.cacheEntry = cachedItem;
                }
            } else {
                controller.cacheEntry = cachedItem;
            }
        }
        // The entry is used only while validUntil has not passed. With validUntil 1000 and now
        // 1001 this block is skipped, but cacheEntry stays set and its metadata still goes into
        // the request headers.
        if (controller.cacheEntry != null) {
            CacheMetadata metadata = controller.cacheEntry.getMetadata();
            long now = controller.clock.now().toEpochMilli();
            if (((CacheMetadataRecord) metadata).validUntil >= now) {
                // Kinds other than 2 carry raw bytes that must be parsed again; kind 2 is
                // delivered without parsing.
                if (controller.cacheEntry.getPayload().getKind() != 2) {
                    parse: {
                        byte[] bytes = controller.cacheEntry.getPayload().getBytes();
                        ResponseHeaders headers = ((CacheMetadataRecord) controller.cacheEntry.getMetadata()).headers;
                        List headerPairs = RawResponse.mapToPairs(headers);
                        // Builds a status 200 response from the cached bytes and stored headers so
                        // the request's normal parser can handle it.
                        RawResponse response = new RawResponse(200, bytes, headers, headerPairs, true);
                        boolean supportsAsync = request.supportsAsyncResponseParsing();
                        try {
                            // On this first pass these flags are still at their defaults, because
                            // onBeforeRequest runs only further down, so no after-request call is
                            // made here.
                            if (controller.interceptorApplied) {
                                RequestListener2 listener = ((ClientContextImpl) context).requestListenerSource.get();
                                if (null != listener) {
                                    listener.onAfterRequest(request, response, controller.startedAt);
                                }
                            }
                            if (!supportsAsync) {
                                // Synchronous parse. buildCacheEntry gets true here, so it returns
                                // null and storeResponse delivers without rewriting the cache.
                                RequestResult result = request.parseNetworkResponse(response);
                                CacheItem item = controller.buildCacheEntry(response, result, true);
                                controller.storeResponse(result, item);
                                break parse;
                            }
                        } catch (Exception e) {
                            // Any parse or listener failure becomes an error result, and the
                            // interrupt flag is set again first so the interruption is not lost.
                            if (e instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                            TrafficException error = new TrafficException(e);
                            ErrorValue errorValue = new ErrorValue(error);
                            ErrorResult errorResult = new ErrorResult(errorValue);
                            controller.deliver(errorResult);
                            break parse;
                        }
                        ListenableFuture future = request.parseNetworkResponseAsync(controller.executor, response, false);
                        // Reuses the future if it already is an adapter and wraps it otherwise, so
                        // its delegate can be read below.
                        ListenableFutureAdapter wrappedFuture = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
                        ParsedResponseFunction onParsed = new ParsedResponseFunction(controller, response, true);
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        long marker = TaskWrapper.marker;
                        ThreadLocal stateHolder = TraceRegistry.current;
                        TraceState state = (TraceState) stateHolder.get();
                        TraceSpan span = state.currentSpan;
                        // Uses the thread's current trace span, creating a root span when there is
                        // none or only the no-op span, so the callback runs under a real span.
                        if (span == null || span == NoopTrace.INSTANCE) {
                            span = RootTrace.createRoot(state);
                        }

                        // 给Success Callback 接口添加 Trace 追踪
                        ListenableFuture source = wrappedFuture.delegate;
                        ContextPropagatingCallback successCallback = new ContextPropagatingCallback(span, onParsed);
                        // 就是新增了一个 Listener，监听 parseNetworkResponseAsync Future 的完成事件
                        ListenableFuture transformed = Futures.transform(source, successCallback, directExecutor);
                        ListenableFutureAdapter transformedWrapper = new ListenableFutureAdapter(transformed);

                        ParseFailureFunction onFailure = new ParseFailureFunction(controller);
                        // 给 failure Callback 接口添加 Trace 追踪
                        ListenableFuture transformedSource = transformedWrapper.delegate;
                        state = (TraceState) stateHolder.get();
                        TraceSpan failureSpan = state.currentSpan;
                        if (failureSpan == null || failureSpan == NoopTrace.INSTANCE) {
                            failureSpan = RootTrace.createRoot(state);
                        }
                        ContextPropagatingCallback failureCallback = new ContextPropagatingCallback(failureSpan, onFailure);
                        // Catches any Exception from the parse or from the success callback, so an
                        // exception thrown by storeResponse also becomes an error result.
                        ListenableFuture catching = Futures.catching(transformedSource, Exception.class, failureCallback, directExecutor);
                        // The final future is not kept; the attached callbacks handle completion.
                        new ListenableFutureAdapter(catching);
                    }
                } else {
                    // An object payload is delivered straight away as a success result carrying
                    // the entry's metadata, with no parse and no cache write.
                    Object value = ((CachedValue) controller.cacheEntry.getPayload().getValue()).value;
                    value.getClass().getSimpleName();
                    CacheMetadata entryMetadata = controller.cacheEntry.getMetadata();
                    ResultValue resultValue = new ResultValue(value, entryMetadata, null, false);
                    SuccessResult success = new SuccessResult(resultValue);
                    controller.deliver(success);
                }
                Optional listenerOptional = ((ClientContextImpl) controller.requestContext).cacheListener;
                if (listenerOptional.isPresent()) {
                    ((CacheListener) listenerOptional.get()).onEntryUpdated(controller.cacheKey(), controller.cacheEntry, cache.size(), false);
                }
                CacheMetadata currentMetadata = controller.cacheEntry.getMetadata();
                long currentTime = controller.clock.now().toEpochMilli();
                // A still-fresh entry ends the task with no network request. Example: with
                // freshUntil 500, validUntil 1000 and now 700, the cache is served and the task
                // then falls through to the network.
                if (((CacheMetadataRecord) currentMetadata).freshUntil >= currentTime) {
                    return;
                }
                // After a stale hit, the refreshed response is still written to the cache, but
                // storeResponse skips the listener notification.
                controller.cacheable = false;
            }
        }
        try {
            // When a listener exists, its start time is recorded and interceptorApplied is set, so
            // onAfterRequest later receives that time.
            RequestListener2 listener = ((ClientContextImpl) controller.requestContext).requestListenerSource.get();
            if (null != listener) {
                controller.interceptorApplied = true;
                controller.startedAt = listener.onBeforeRequest(controller.request);
            }
            controller.startCronetRequest();
        } catch (Exception e) {
            TrafficException error = new TrafficException(e);
            ErrorValue errorValue = new ErrorValue(error);
            ErrorResult errorResult = new ErrorResult(errorValue);
            controller.deliver(errorResult);
        }
    }
}
