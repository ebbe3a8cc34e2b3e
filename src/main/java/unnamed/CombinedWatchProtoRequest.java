/*
 * Presents a combined watch request, made from the streams in WatchRequestParams, to a request
 * pipeline as a cacheable key-value HTTP request. Most properties, delivery, errors and
 * cancellation are delegated to innerRequest, several through a cast to DefaultInnerTubeRequest.
 * The streams drive cache handling: toEntry turns a response block into a cache entry through the
 * first stream that claims its type, resolve turns a cached message back into a block, and
 * withHeaders flags streams whose cache key matches another request and rebuilds built.
 * getHeaderList then lists only the unflagged streams in phase 3, so withHeaders has to run first
 * for suppression to take effect.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps one combined watch request made of several streams. built is replaced when withHeaders
 * runs, while innerRequest stays the request passed in and backs every delegating method.
 */
public final class CombinedWatchProtoRequest implements TrafficRequest, CacheTransform, KeyValueHttpRequest {
    /**
     * Public and mutable; holds the constructor's request until withHeaders first runs, then the
     * result of the latest build.
     */
    public InnerTubeRequest built;
    private final LatencyActionLogger actionLogger;
    private final RequestBuilder3 requestBuilder;
    final WatchRequestParams params;
    /**
     * Not final: withHeaders sets it to null once a PageWatchStream is suppressed, and nothing
     * shown sets it back.
     */
    private PageState pageState;
    /**
     * Fixed at construction; delivery, errors, cancellation and most getters go to this request
     * even after built changes.
     */
    private final InnerTubeRequest innerRequest;

    public CombinedWatchProtoRequest(WatchRequestParams watchRequestParams, PageState pageState, RequestBuilder3 requestBuilder,
                                 InnerTubeRequest innerTubeRequest, LatencyActionLogger actionLogger) {
        this.params = watchRequestParams;
        this.innerRequest = innerTubeRequest;
        this.pageState = pageState;
        this.requestBuilder = requestBuilder;
        this.built = innerTubeRequest;
        this.actionLogger = actionLogger;
    }

    // Returns the entry of the first stream that handles the response type, or an empty entry.
    @Override
    public final CacheKeyValue toEntry(Object o) {
        // Streams are checked in list order, and the first one whose responseTypes holds the
        // block's type gives the entry.
        ImmutableList streams = this.params.streams;
        DataBlock dataBlock = (DataBlock) o;
        // Each call gets a fresh iterator at index 0, so the search always starts at the first
        // stream.
        StreamListIterator listIterator = streams.listIterator(0);
        while (true) {
            StreamListCursor streamListCursor = (StreamListCursor) listIterator;
            int size = streamListCursor.size;
            int index = streamListCursor.index;
            CacheKeyValue cacheKeyValue = null;
            // Once index reaches size this block is skipped and the return below runs with
            // cacheKeyValue still null.
            if (index < size) {
                if (index >= size) {
                    throw new NoSuchElementException();
                }
                streamListCursor.index = index + 1;
                AbstractWatchStream abstractWatchStream = (AbstractWatchStream) ((StreamListHolder) listIterator).items.get(index);
                ImmutableValues responseTypes = abstractWatchStream.responseTypes;
                // dataBlock.count holds the response type number; a number with no matching type
                // maps to the unknown type, which a stream can still list among its responseTypes.
                WatchResponseType forNumber = WatchResponseType.forNumber(dataBlock.count);
                if (forNumber == null) {
                    forNumber = WatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
                }
                CacheKeyValue cacheKeyValue2;
                if (responseTypes.contains(forNumber)) {
                    Lazy settings = abstractWatchStream.settings;
                    // The key comes from the stream's settings and the value is the normalized
                    // message. A null from either throws NullPointerException.
                    cacheKeyValue2 = new CacheKeyValue(Objects.requireNonNull(((InnerTubeRequestSettings) settings.getValue()).getCacheKey()),
                            Objects.requireNonNull(abstractWatchStream.responseHandler.normalize(dataBlock)));
                } else {
                    cacheKeyValue2 = null;
                }
                if (cacheKeyValue2 != null) {
                    // The logger and the type name obtained here are not used further; the result
                    // comes from cacheKeyValue2 alone.
                    PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                    Class cls = abstractWatchStream.getClass();
                    int level = LogConfig.DEFAULT_LEVEL;
                    NameLogger.getLogger(new ClassReference(cls).getJClass());
                    WatchResponseType matchedType = WatchResponseType.forNumber(dataBlock.count);
                    if (matchedType == null) {
                        matchedType = WatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN;
                    }
                    matchedType.name();
                    cacheKeyValue = cacheKeyValue2;
                }
                // A stream that does not handle the type moves the loop on to the next stream.
                if (cacheKeyValue == null) {
                    continue;
                }
            }
            // When no stream claims the type, a placeholder entry is returned instead of null.
            return cacheKeyValue == null ? new CacheKeyValue("", "") : cacheKeyValue;
        }
    }

    @Override
    public final KeyValueHttpRequest addAnnotation(Object obj) {
        // Always throws NullPointerException, so annotations cannot be added to this request.
        throw null;
    }

    // Marks streams whose cache key matches one of the given requests as suppressed and rebuilds the request.
    @Override
    public final CacheTransform withHeaders(List list) {
        // getClass throws NullPointerException for a null list before any stream's flag is
        // changed.
        list.getClass();
        StreamListIterator listIterator = this.params.streams.listIterator(0);
        listIterator.getClass();
        while (true) {
            StreamListCursor streamListCursor = (StreamListCursor) listIterator;
            int size = streamListCursor.size;
            int index = streamListCursor.index;
            if (index >= size) {
                break;
            }
            if (index >= size) {
                throw new NoSuchElementException();
            }
            streamListCursor.index = index + 1;
            Object item = ((StreamListHolder) listIterator).items.get(index);
            item.getClass();
            AbstractWatchStream abstractWatchStream = (AbstractWatchStream) item;
            boolean z;
            findMatch:
            {
                // An empty list leaves every stream unsuppressed, clearing any earlier
                // suppression.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Example: with streams A and B and one request whose key equals B's key,
                        // A is set to false and B to true.
                        String cacheKey = ((CacheableRequest) it.next()).getCacheKey();
                        // Read through the stream's Lazy, so the first comparison may compute the
                        // settings.
                        String cacheKey2 = ((InnerTubeRequestSettings) abstractWatchStream.settings.getValue()).getCacheKey();
                        z = true;
                        // Cache keys are compared null-safely; two null keys count as a match.
                        if (cacheKey == null ? cacheKey2 == null : cacheKey.equals(cacheKey2)) {
                            break findMatch;
                        }
                    }
                }
                z = false;
            }
            // Reassigned on every call, so suppression reflects only the latest list.
            abstractWatchStream.suppressed = z;
            if (z) {
                PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                Class cls = abstractWatchStream.getClass();
                int level = LogConfig.DEFAULT_LEVEL;
                NameLogger.getLogger(new ClassReference(cls).getJClass());
                // Suppressing a page stream drops the page state, so getPageState returns null
                // afterwards.
                if (abstractWatchStream instanceof PageWatchStream) {
                    this.pageState = null;
                }
            }
        }
        // Rebuilt only after every flag is updated. innerRequest still refers to the first build.
        this.built = this.requestBuilder.build();
        // Returns this wrapper itself, not the newly built request.
        return this;
    }

    /**
     * Streams are tried in list order and the first non-null createResponse result wins; for
     * streams A, B and C where A gives null and B gives a block, C is never asked and B's block is
     * returned.
     */
    @Override
    public final Object resolve(CacheableRequest cacheableRequest, Object obj) {
        cacheableRequest.getClass();
        ArrayList arrayList = new ArrayList<>();
        StreamListIterator listIterator = this.params.streams.listIterator(0);
        while (true) {
            StreamListCursor streamListCursor = (StreamListCursor) listIterator;
            int size = streamListCursor.size;
            int index = streamListCursor.index;
            if (index >= size) {
                break;
            }
            if (index >= size) {
                throw new NoSuchElementException();
            }
            streamListCursor.index = index + 1;
            Object item = ((StreamListHolder) listIterator).items.get(index);
            AbstractWatchStream abstractWatchStream = (AbstractWatchStream) item;
            // A cached object that is not a MessageLite selects no stream, so the result is the
            // empty default block.
            if (obj instanceof MessageLite) {
                // The condition is the same for every stream, so either all streams are candidates
                // or none are.
                arrayList.add(item);
            }
        }
        Iterator iterator = arrayList.iterator();
        DataBlock dataBlock;
        do {
            boolean hasNext = iterator.hasNext();
            dataBlock = null;
            if (!hasNext) {
                break;
            }
            AbstractWatchStream abstractWatchStream = (AbstractWatchStream) iterator.next();
            DataBlock response = abstractWatchStream.createResponse(cacheableRequest, (MessageLite) obj);
            if (response != null) {
                PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
                Class cls = abstractWatchStream.getClass();
                int level = LogConfig.DEFAULT_LEVEL;
                NameLogger.getLogger(new ClassReference(cls).getJClass());
                dataBlock = response;
            }
        } while (dataBlock == null);
        if (dataBlock == null) {
            // Built fresh from the default instance's builder, so the result is never null.
            GeneratedMessageLite.Builder builder = (DataBlockBuilder) DataBlock.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
            GeneratedMessageLite message = builder.build();
            message.getClass();
            dataBlock = (DataBlock) message;
        }
        return dataBlock;
    }

    @Override
    public final void cancel() {
        // Only innerRequest is called here; built is not touched.
        this.innerRequest.cancel();
    }

    @Override
    public final void clearCancellationListener() {
        this.innerRequest.clearCancellationListener();
    }

    /**
     * Example: in phase 3 with streams A, B and C where B is suppressed, the list holds A and C in
     * that order.
     */
    @Override
    public final List getHeaderList() {
        WatchRequestParams watchRequestParams = this.params;
        List list;
        // Only phase 3 lists streams, and suppressed streams are left out. Every other phase
        // returns the shared empty list.
        if (watchRequestParams.phase == 3) {
            ImmutableList streams = watchRequestParams.streams;
            // A fresh ArrayList on each phase 3 call, whereas other phases share EMPTY_LIST.
            list = new ArrayList<>();
            StreamListIterator listIterator = streams.listIterator(0);
            while (true) {
                StreamListCursor streamListCursor = (StreamListCursor) listIterator;
                int size = streamListCursor.size;
                int index = streamListCursor.index;
                if (index >= size) {
                    return list;
                }
                if (index >= size) {
                    break;
                }
                streamListCursor.index = index + 1;
                Object item = ((StreamListHolder) listIterator).items.get(index);
                if (!((AbstractWatchStream) item).suppressed) {
                    list.add(item);
                }
            }
            throw new NoSuchElementException();
        }
        list = EmptyLists.EMPTY_LIST;
        return list;
    }

    @Override
    public final void deliverError(RequestError requestError) {
        this.innerRequest.deliverError(requestError);
    }

    @Override
    public final void deliverResponse(Object obj) {
        // Does not call innerRequest.deliverResponse; it marks the inner builder delivered and
        // then hands the block straight to the inner listener, in that order. The cast throws
        // ClassCastException if innerRequest is not a DefaultInnerTubeRequest.
        DataBlock dataBlock = (DataBlock) obj;
        ListenerPair listenerPair = ListenerHolder.DEFAULT_HOLDER;
        ListenerHolder first = listenerPair.first;
        ListenerHolder second = listenerPair.second;
        InnerTubeRequest innerTubeRequest;
        InnerTubeRequest innerTubeRequest2 = innerTubeRequest = this.innerRequest;
        ((DefaultInnerTubeRequest) innerTubeRequest).requestBuilder.markDelivered();
        ((DefaultInnerTubeRequest) innerTubeRequest2).listener.onResponse(dataBlock);
    }

    @Override
    public final boolean isBackgroundRequest() {
        // Fixed answers such as this one do not consult innerRequest.
        return false;
    }

    @Override
    public final LatencyActionLogger getKey() {
        // The logger passed to the constructor also serves as this request's key.
        return this.actionLogger;
    }

    @Override
    public final RequestExecutor getOptions() {
        // A new adapter on each call. It reads built at call time rather than keeping a snapshot.
        return new RequestQueueAdapter(this);
    }

    @Override
    public final Collection getAnnotations() {
        return this.innerRequest.getAnnotations();
    }

    @Override
    public final byte[] getBody() {
        // Body, headers and URL are read from innerRequest's builder, not from built.
        return ((DefaultInnerTubeRequest) this.innerRequest).requestBuilder.getBody();
    }

    @Override
    public final String getBodyContentType() {
        return this.innerRequest.getBodyContentType();
    }

    @Override
    public final String getCacheKey() {
        // Taken from the inner request's builder, not from any single stream.
        return (String) ((DefaultInnerTubeRequest) this.innerRequest).requestBuilder.cacheKey.get();
    }

    @Override
    public final List getCachedResponseLogLines(ParsedResult parsedResult) {
        return this.innerRequest.getCachedResponseLogLines(parsedResult);
    }

    @Override
    public final Optional getCoroutineScopeOverride() {
        // Always present; Optional.of throws if params holds a null scope.
        return Optional.of(this.params.coroutineScope);
    }

    @Override
    public final Optional getExecutorOverride() {
        // Always present; Optional.of throws if params holds a null executor.
        return Optional.of(this.params.executor);
    }

    @Override
    public final Object getFirstAnnotation(Class cls) {
        return this.innerRequest.getFirstAnnotation(cls);
    }

    @Override
    public final Map getHeaders() {
        return ((DefaultInnerTubeRequest) this.innerRequest).requestBuilder.getHeaders();
    }

    @Override
    public final ResponseCallback4 getInitialSharedData() {
        return this.innerRequest.getInitialSharedData();
    }

    @Override
    public final HttpMethod2 getMethod() {
        return this.innerRequest.getMethod();
    }

    @Override
    public final List getNetworkResponseLogLines(RawResponse networkResponse) {
        return this.innerRequest.getNetworkResponseLogLines(networkResponse);
    }

    @Override
    public final RequestPriority getPriority() {
        return this.innerRequest.getPriority();
    }

    @Override
    public final Optional getRequestConfig() {
        return ((DefaultInnerTubeRequest) this.innerRequest).requestData.requestConfig;
    }

    @Override
    public final String getRequestKey() {
        return ((DefaultInnerTubeRequest) this.innerRequest).requestData.requestKey;
    }

    @Override
    public final List getRequestLogLines() {
        return this.innerRequest.getRequestLogLines();
    }

    @Override
    public final Class getResponseClass() {
        // The response class comes from a supplier on each call instead of being stored here.
        return (Class) ((DefaultInnerTubeRequest) this.innerRequest).responseClassSupplier.get();
    }

    @Override
    public final RetryStrategy getRetryPolicy() {
        return this.innerRequest.getRetryPolicy();
    }

    @Override
    public final Optional getTrafficTag() {
        return this.innerRequest.getTrafficTag();
    }

    @Override
    public final UnifiedRetryConfig getUnifiedRetryConfig() {
        return this.innerRequest.getUnifiedRetryConfig();
    }

    @Override
    public final String getUrl() {
        return ((DefaultInnerTubeRequest) this.innerRequest).requestBuilder.getUrl();
    }

    @Override
    public final boolean getUsePriorityForDeliveryExecutor() {
        return this.innerRequest.getUsePriorityForDeliveryExecutor();
    }

    @Override
    public final PageState getPageState() {
        return this.pageState;
    }

    @Override
    public final boolean isCanceled() {
        return this.innerRequest.isCanceled();
    }

    @Override
    public final boolean isRetryable() {
        // Read through the inner request's retry state, not through a delegating call as
        // getRetryPolicy is.
        return ((DefaultInnerTubeRequest) this.innerRequest).retryState.request.retryable;
    }

    @Override
    public final boolean isUnifiedRetry() {
        // Reported false whatever innerRequest's unified retry config holds.
        return false;
    }

    @Override
    public final RequestError parseNetworkError(RequestError requestError) {
        return this.innerRequest.parseNetworkError(requestError);
    }

    @Override
    public final ParsedResult parseNetworkResponse(RawResponse networkResponse) {
        // Synchronous parsing always throws; callers must use parseNetworkResponseAsync.
        throw new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
    }

    @Override
    public final ListenableFuture parseNetworkResponseAsync(Executor executor, RawResponse networkResponse, boolean z) {
        return this.innerRequest.parseNetworkResponseAsync(executor, networkResponse, z);
    }

    @Override
    public final PermitInsecurePolicy permitInsecureRequests() {
        // Fixed to PERMISSION_DENIED, and pinToNetwork below returns null, without asking
        // innerRequest.
        return PermitInsecurePolicy.PERMISSION_DENIED;
    }

    @Override
    public final Network pinToNetwork() {
        return null;
    }

    @Override
    public final ListenableFuture processNetworkResponse(Executor executor, RawResponse networkResponse, boolean z) throws IOException,
            CloneNotSupportedException {
        return this.innerRequest.processNetworkResponse(executor, networkResponse, z);
    }

    @Override
    public final void removeAnnotation(Object obj) {
        // Always throws NullPointerException, so annotations cannot be removed.
        throw null;
    }

    @Override
    public final boolean requiresResponseProcessing() {
        // The true answers here and from supportsAsyncResponseParsing match async-only parsing:
        // parseNetworkResponse throws, while processNetworkResponse and parseNetworkResponseAsync
        // delegate.
        return true;
    }

    @Override
    public final void setCancellationListener(ValueFunction cancellationListener) {
        this.innerRequest.setCancellationListener(cancellationListener);
    }

    @Override
    public final void setTrafficTag(NetworkRequestType networkRequestType) {
        // Always throws NullPointerException, so the traffic tag cannot be changed on this
        // request.
        throw null;
    }

    @Override
    public final boolean shouldCache() {
        return this.innerRequest.shouldCache();
    }

    @Override
    public final boolean shouldEnableActionLogger() {
        // False regardless of the actionLogger held for getKey.
        return false;
    }

    @Override
    public final boolean shouldInstrument() {
        return this.innerRequest.shouldInstrument();
    }

    @Override
    public final boolean shouldInvalidateCache() {
        return this.innerRequest.shouldInvalidateCache();
    }

    @Override
    public final boolean supportsAsyncResponseParsing() {
        return true;
    }
}
