/*
 * Drives one network request from queueing to delivery. enqueue posts a ProcessRequestTask, which
 * either serves the response cache or calls startCronetRequest to build and start a Cronet
 * UrlRequest whose callback receives this controller. handleFailure takes a response and/or an
 * error and parses the response, synchronously or through a traced future chain. Every outcome
 * ends in deliver, reached through storeResponse when parsing succeeds, which hands the result to
 * the delivery callback and completes the pending-request cache. Volatile fields carry cache and
 * listener state between the executor task and later callbacks.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Provider;

import org.chromium.net.UrlRequest;

final class RequestController implements ResponseHandler {
    /**
     * Set by ProcessRequestTask or left null. startCronetRequest passes its metadata to header
     * building and hands the entry to the URL callback.
     */
    public volatile CacheItem cacheEntry;
    public volatile String cacheKey;
    public final TimeSource clock;

    public final RequestDeliveryCallback requestTracker;
    public final TrafficRequest request;

    public final RequestContext requestContext;

    /**
     * Added to every UrlRequest this controller builds. It is filled with the request's
     * annotations before storeResponse delivers and before handleFailure delivers a parsed network
     * error.
     */
    private final AnnotationHolder annotations;
    public final ExecutorService executor;
    private final Provider traceProvider;
    private final CronetEngineProvider engineProvider;
    private final GservicesDelegate gservicesDelegate;
    private final String str;
    public final RequestCache responseDelivery;

    private final FeatureFlags config;
    /**
     * Holds the value onBeforeRequest returned. interceptorApplied records that the call was made,
     * and both are later passed to onAfterRequest.
     */
    public volatile long startedAt;
    /**
     * Set only in startCronetRequest when the context has a finished listener. deliver dispatches
     * it, so cache hits served without a network request never dispatch.
     */
    private volatile RequestFinishedReporter finishedListener;
    public volatile boolean interceptorApplied = false;
    /**
     * Cleared after a stale cached entry is served; storeResponse then writes the cache without
     * notifying the cache listener.
     */
    public volatile boolean cacheable = true;
    /**
     * Set when a cached object failed the response-class check; storeResponse then reports
     * onEntryRemoved instead of onEntryEvicted.
     */
    public volatile boolean forceCacheUpdate = false;

    public RequestController(
            ExecutorService executorService,
            TrafficRequest request,
            RequestContext requestContext,
            RequestCache responseDelivery,
            RequestDeliveryCallback cronetCallback,
            String str,
            FeatureFlags gflags,
            CronetEngineProvider engineProvider,
            Provider traceProviderProvider) {
        // The context must be a ClientContextImpl; any other RequestContext makes this cast throw
        // ClassCastException.
        ClientContextImpl clientContext = (ClientContextImpl) requestContext;
        this.clock = clientContext.clock;
        this.executor = executorService;
        this.request = request;
        this.requestContext = requestContext;
        this.responseDelivery = responseDelivery;
        this.requestTracker = cronetCallback;
        this.annotations = new AnnotationHolder();
        ControllerExtension extension = (ControllerExtension) ((com.google.common.base.Optional) ((OptionalHolder2) ((ExtensionFactory) clientContext.extensionSource).source).value).or(ControllerExtension.INSTANCE);
        this.gservicesDelegate = clientContext.gservicesDelegate;
        this.str = str;
        this.config = gflags;
        this.engineProvider = engineProvider;
        this.traceProvider = traceProviderProvider;
    }

    /**
     * Returns null unless the result has status code 1, the request allows caching, writeCache is
     * false and the result carries cache metadata. Example: parsing a cache hit passes writeCache
     * as true, so no entry is rebuilt.
     */
    public final CacheItem buildCacheEntry(RawResponse response, RequestResult result, boolean writeCache) {
        if (result.getStatusCode() != 1) {
            return null;
        }
        boolean shouldCache = this.request.shouldCache();
        if (!shouldCache || writeCache) {
            return null;
        }

        CacheMetadata metadata = ((ResultValue) result.getResult()).cacheMetadata;
        if (null == metadata) {
            return null;
        }
        // With an empty response cache the raw body bytes are stored. Otherwise the parsed value
        // is stored together with the body size, and a null value yields no entry.
        if (((ClientContextImpl) this.requestContext).responseCache.isEmpty()) {
            ResponseBytesSupplier bytesSupplier = new ResponseBytesSupplier(response);
            CacheEntryBuilder builder = new CacheEntryBuilder();
            // 储存 CacheMetadata
            builder.metadata = metadata;
            byte[] bs = bytesSupplier.response.body.toByteArray();
            bs.getClass();
            builder.payload = new BytesPayload(bs);
            return builder.build();
        } else {
            Object object = ((ResultValue) result.getResult()).value;
            if (null == object) {
                return null;
            }
            ValueSupplier valueSupplier = new ValueSupplier(object);
            ResponseLengthSupplier lengthSupplier = new ResponseLengthSupplier(response);
            Object value = valueSupplier.value;
            int length = lengthSupplier.response.body.size();
            CachedValue cachedValue = new CachedValue(value, length);
            CacheEntryBuilder builder2 = new CacheEntryBuilder();
            builder2.metadata = metadata;
            builder2.payload = new ObjectCacheData(cachedValue);
            return builder2.build();
        }
    }

    // 每个请求 Key 缓存一份
    public final synchronized String cacheKey() {
        // Computes the key at most once per controller, unless getCacheKey returns null; the key
        // is then requested again on the next call.
        String str = this.cacheKey;
        if (str == null) {
            this.cacheKey = this.request.getCacheKey();
        }
        return this.cacheKey;
    }

    public final void storeResponse(
            RequestResult result,
            CacheItem item) {
        TrafficRequest request = this.request;
        // The cache is written only when the request allows caching and an entry was built; the
        // result is delivered either way.
        if (request.shouldCache() && null != item) {
            RequestContext requestContext = this.requestContext;
            boolean cacheable = this.cacheable;
            ClientContextImpl clientContextImpl = (ClientContextImpl) requestContext;
            ResponseCache responseCache = clientContextImpl.responseCache;

            // The listener notice is skipped after a stale hit. Both notices pass the cache size
            // as it was before the put.
            if (cacheable) {
                Optional optional = clientContextImpl.cacheListener;
                if (optional.isPresent()) {
                    if (this.forceCacheUpdate) {
                        ((CacheListener) optional.get()).onEntryRemoved(this.cacheKey(), item, responseCache.size());
                    } else {
                        ((CacheListener) optional.get()).onEntryEvicted(this.cacheKey(), item, responseCache.size());
                    }
                }
            }
            responseCache.put(this.cacheKey(), item);
        }
        // Records the request's annotations before delivery, so the holder already attached to the
        // UrlRequest carries them.
        this.annotations.setAnnotations(request.getAnnotations());
        deliver(result);
    }

    public final void deliver(RequestResult result) {
        RequestDeliveryCallback hub = this.requestTracker;
        TrafficRequest request = this.request;
        // The delivery callback sees the result first; the pending-request cache is completed
        // next, and the finished reporter is dispatched last, if one exists.
        hub.deliverResponse(request, result);
        if (result.getStatusCode() == 1) {
            result.getResult();
        } else {
            result.getError();
        }
        this.responseDelivery.complete(request, result);
        if (this.finishedListener != null) {
            finishedListener.dispatch();
        }
    }

    public final void startCronetRequest() {
        RequestDeliveryCallback callback = this.requestTracker;
        // Checked here as well because cancellation can arrive while the task or a retry runs; a
        // canceled request is dropped without starting.
        if (callback.isCanceled()) {
            this.responseDelivery.remove(this.request);
            callback.cancel();
            return;
        }

        UrlPolicy urlPolicy = this.requestContext.getRequestFactory();
        // When the context returns a URL policy, the URL must pass enforceHttps; a rejection is
        // reported through handleFailure with no response.
        if (null != urlPolicy) {
            try {
                UrlPolicy.enforceHttps(this.request.getUrl());
            } catch (UrlPolicyException e) {
                TrafficException error = new TrafficException(e);
                handleFailure(null, error);
                return;
            }
        }

        try {
            TrafficRequest request = this.request;

            CacheMetadata metadata;
            // Without a cache entry, the headers are built with null metadata.
            if (this.cacheEntry == null) {
                metadata = null;
            } else {
                metadata = this.cacheEntry.getMetadata();
            }
            Map headers = CronetRequestUtils.buildRequestHeaders(request, metadata);
            byte[] body1 = request.getBody();
            RequestContext context = this.requestContext;
            RetryScheduler retryScheduler = CronetRequestUtils.createRetryScheduler(request, context);
            Listener listener2 = ((ClientContextImpl) context).finishedListener;
            // The finished reporter is created only when the context has a finished listener, and
            // it draws its data from a FinishedDataProvider over this controller.
            if (null != listener2) {
                RequestFinishedReporter reporter = new RequestFinishedReporter(this.annotations, listener2, ((ClientContextImpl) context).finishedExecutor, this.str, new FinishedDataProvider(this));
                this.finishedListener = reporter;
            }
            UrlRequestCallback urlCallback = new UrlRequestCallback(((ClientContextImpl) context).clock, urlPolicy, this.executor, request, this.cacheEntry,
                    this, retryScheduler, this.gservicesDelegate, this.config);

            AnnotationTracker tracker = null;
            // Annotation tracking needs fallback to be enabled and the request not yet canceled;
            // otherwise the annotation stays null and the AnnotationCompleter does nothing.
            if (this.requestContext.isFallbackEnabled()) {
                tracker = (AnnotationTracker) this.traceProvider.get();
            }
            RequestAnnotation annotation = null;
            if (tracker != null && !this.requestTracker.isCanceled()) {
                annotation = tracker.createAnnotation();
            }

            FeatureFlags flags = this.config;
            RequestFinishedReporter reporter = this.finishedListener;

            UrlRequest.Builder builder = CronetRequestUtils.buildUrlRequest(
                    request, headers, body1, context, urlCallback, flags, this.engineProvider);
            // 给CronetRequest 添加请求相关 TAG
            builder.addRequestAnnotation(this.annotations);
            if (null != annotation) {
                builder.addRequestAnnotation(annotation);
            }
            if (null != reporter) {
                Listener listener = reporter.callback;
                Executor executor = reporter.executor;
                // The request-finished listener is attached only when the reporter has an
                // executor.
                if (null != executor) {
                    String string = reporter.tag;
                    Provider provider = reporter.provider;
                    AfterRequest after = new AfterRequest(reporter, string, listener, executor, provider);
                    builder.setRequestFinishedListener(after);
                }
            }
            UrlRequest urlRequest = builder.build();
            AnnotationCompleter completer = new AnnotationCompleter(this, annotation);
            // Timing and stats start before the request does. The cancelable wrapper pairs the
            // callback, completer and request and is stored in the callback's state holder.
            urlCallback.timer.start();
            urlCallback.stats.record();
            CancelableUrlCallback cancelable = new CancelableUrlCallback(urlCallback, completer, urlRequest);
            urlCallback.stateHolder.set(cancelable);
            CronetRequestUtils.logRequestEvent(request);
            if (null != tracker) {
                if (null != annotation) {
                    String url = request.getUrl();
                    url.getClass();
                    tracker.track(annotation, url, false);
                }
            }

            // The request is started before it is attached to the delivery callback.
            urlRequest.start();
            this.requestTracker.attachUrlRequest(urlRequest);
        } catch (TransientException e) {
            TrafficRequest request = this.request;
            try {
                request.getRetryPolicy().retry(e);
            } catch (final TrafficException e2) {
                this.handleFailure(null, e);
                return;
            }
            startCronetRequest();
        }
    }

    public final void enqueue() {
        // 异步
        try {
            executor.execute(TaskWrapper.wrap(new ProcessRequestTask(this)));
        } catch (RejectedExecutionException e) {
            RequestDeliveryCallback callback = this.requestTracker;
            TrafficRequest request = this.request;
            TrafficException error = new TrafficException(e);
            ErrorValue errorValue = new ErrorValue(error);
            ErrorResult errorResult = new ErrorResult(errorValue);
            callback.deliverResponse(request, errorResult);
        }
    }

    public final void handleFailure(RawResponse response, TrafficException error) {
        TrafficRequest request = this.request;
        boolean supportsAsyncResponseParsing = request.supportsAsyncResponseParsing();
        boolean fallbackSuccess;
        try {
            fallbackSuccess = false;
            // A protobuf response with a ResponseException may be recovered into a usable
            // response. Recovery clears the error and sets fallbackSuccess, which makes
            // buildCacheEntry return null, so the recovered response is not cached.
            if (CronetRequestUtils.isProtobufResponse(response)) {
                RawResponse fallbackResponse = null;
                if (error instanceof ResponseException) {
                    fallbackResponse = CronetRequestUtils.parseInnertubeResponse(new ErrorWrapper(error));
                }
                if (fallbackResponse != null) {
                    fallbackSuccess = true;
                    response = fallbackResponse;
                    error = null;
                }
            }

            // A remaining error is mapped through the request's parseNetworkError, the annotations
            // are recorded, and an error result is delivered.
            if (error != null) {
                TrafficException parseNetworkError = request.parseNetworkError(error);
                AnnotationHolder annotations = this.annotations;
                annotations.setAnnotations(request.getAnnotations());
                ErrorValue errorValue = new ErrorValue(parseNetworkError);
                ErrorResult errorResult = new ErrorResult(errorValue);
                deliver(errorResult);
                return;
            }
            RequestContext requestContext = this.requestContext;
            // The after-request listener runs only if onBeforeRequest ran for this controller and
            // a response exists.
            if (this.interceptorApplied) {
                if (response != null) {
                    RequestListener2 listener = ((ClientContextImpl) requestContext).requestListenerSource.get();
                    if (null != listener) {
                        listener.onAfterRequest(request, response, this.startedAt);
                    }
                }
            }
            // Synchronous parsers finish here. Any exception in this try, including a parse
            // failure, becomes an error result.
            if (!supportsAsyncResponseParsing) {
                response.getClass();
                RequestResult parsed = request.parseNetworkResponse(response);
                storeResponse(parsed, buildCacheEntry(response, parsed, fallbackSuccess));
                return;
            }
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            TrafficException wrapped = new TrafficException(e);
            ErrorValue errorValue = new ErrorValue(wrapped);
            ErrorResult errorResult = new ErrorResult(errorValue);
            deliver(errorResult);
            return;
        }
        // Reached only when async parsing is supported and no error remains. fallbackSuccess goes
        // to both the parser and the success callback.
        response.getClass();
        ListenableFuture future = request.parseNetworkResponseAsync(this.executor, response, fallbackSuccess);
        ListenableFutureAdapter wrappedFuture = future instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) future : new ListenableFutureAdapter(future);
        ParsedResponseFunction onParsed = new ParsedResponseFunction(this, response, fallbackSuccess);
        // Builds the same traced success and failure chain as the cache path in
        // ProcessRequestTask, and the final future is discarded.
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long marker = TaskWrapper.baseTime;
        ThreadLocal stateHolder = TraceRegistry.current;
        TraceState state = (TraceState) stateHolder.get();
        TraceSpan span = state.currentSpan;
        if (span == null || span == NoopTrace.INSTANCE) {
            span = RootTrace.createRoot(state);
        }

        // 给Success Callback 接口添加 Trace 追踪
        ListenableFuture source = wrappedFuture.delegate;
        ContextPropagatingCallback successCallback = new ContextPropagatingCallback(span, onParsed);
        // 就是新增了一个 Listener，监听 parseNetworkResponseAsync Future 的完成事件
        ListenableFuture transformed = Futures.transform(source, successCallback, directExecutor);
        ListenableFutureAdapter transformedWrapper = new ListenableFutureAdapter(transformed);

        ParseFailureFunction onFailure = new ParseFailureFunction(this);
        // 给 failure Callback 接口添加 Trace 追踪
        ListenableFuture transformedSource = transformedWrapper.delegate;
        state = (TraceState) stateHolder.get();
        TraceSpan failureSpan = state.currentSpan;
        if (failureSpan == null || failureSpan == NoopTrace.INSTANCE) {
            failureSpan = RootTrace.createRoot(state);
        }
        ContextPropagatingCallback failureCallback = new ContextPropagatingCallback(failureSpan, onFailure);
        ListenableFuture catching = Futures.catching(transformedSource, Exception.class, failureCallback, directExecutor);
        new ListenableFutureAdapter(catching);
    }
}
