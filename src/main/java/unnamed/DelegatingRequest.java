/*
 * Adapts an InnerTubeRequest to the CacheStrategy and DeferredDeliveryRequest interfaces. Most
 * calls pass straight through to the wrapped request. Cache keys, body, headers, URL, response
 * class and the retry flag are read from it as a RequestContainer, so a wrapped request that is
 * not one fails those calls with ClassCastException. A few answers are fixed here: delivery is
 * always ready, responses always need processing and parse only asynchronously, insecure requests
 * are denied, no network is pinned, and unified retry and the action logger are off.
 */
package unnamed;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class DelegatingRequest implements CacheStrategy, DeferredDeliveryRequest {
    /**
     * Wrapped request; every forwarded call and the delivery path go to it.
     */
    public final InnerTubeRequest delegate;

    public DelegatingRequest(InnerTubeRequest playerSession) {
        this.delegate = playerSession;
    }

    /**
     * Keys the entry by the request key when one is set, else by the cache key provider; a null
     * from the provider throws NullPointerException at the getClass check. getCacheKey always uses
     * the provider, while this prefers the request key, so the two can differ for the same
     * request.
     */
    @Override
    public final CacheEntry toEntry(Object obj) {
        RequestContainer container = (RequestContainer) this.delegate;
        String key = container.requestData.requestKey;
        if (key == null) {
            key = (String) container.requestBuilder.cacheKeyProvider.get();
            key.getClass();
        }
        return new CacheEntry(key, obj);
    }

    @Override
    public final DeferredDeliveryRequest addAnnotation(Object obj) {
        throw null;
    }

    /**
     * The list is null-checked first, so a null list throws NullPointerException rather than the
     * unsupported-operation error.
     */
    @Override
    public final CacheTransform withHeaders(List list) {
        list.getClass();
        throw new UnsupportedOperationException("ChunkedStreamingRequest.downscope not supported");
    }

    /**
     * Returns s unchanged after requiring r to be non-null.
     */
    @Override
    public final Object resolve(CacheableRequest r, Object s) {
        r.getClass();
        return s;
    }

    /**
     * Cancellation acts on the wrapped request, and isCanceled reads it back through the same
     * delegate.
     */
    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void clearCancellationListener() {
        this.delegate.clearCancellationListener();
    }

    /**
     * Builds a fresh one-element immutable list on each call, holding a RequestKeyAdapter over
     * this wrapper.
     */
    @Override
    public final List getHeaderList() {
        List list = Collections.singletonList(new RequestKeyAdapter(this));
        list.getClass();
        return list;
    }

    @Override
    public final void deliverError(RequestError requestError) {
        this.delegate.deliverError(requestError);
    }

    /**
     * The object must be a ServiceResponse. The builder is told the request finished before the
     * listener is given the response.
     */
    @Override
    public final void deliverResponse(Object obj) {
        ServiceResponse serviceResponse = (ServiceResponse) obj;
        WeakRefPairFactory weakRefPairFactory = HolderRegistry.DEFAULT_HOLDER;
        HolderRegistry goLightStateHolder2 = weakRefPairFactory.first;
        HolderRegistry controlModelHolder2 = weakRefPairFactory.second;
        InnerTubeRequest playerSession = this.delegate;
        InnerTubeRequest playerSession2 = playerSession;
        ((RequestContainer) playerSession).requestBuilder.onFinished();
        ((RequestContainer) playerSession2).listener.onResponse(serviceResponse);
    }

    /**
     * Always true: this wrapper never holds back delivery.
     */
    @Override
    public final boolean isReadyForDelivery() {
        return true;
    }

    @Override
    public final Collection getAnnotations() {
        return this.delegate.getAnnotations();
    }

    /**
     * Body bytes come from the container's request builder, not from the delegate's getBody.
     */
    @Override
    public final byte[] getBody() {
        return ((RequestContainer) this.delegate).requestBuilder.getBody();
    }

    @Override
    public final String getBodyContentType() {
        return this.delegate.getBodyContentType();
    }

    /**
     * Always asks the cache key provider and ignores any request key; see toEntry.
     */
    @Override
    public final String getCacheKey() {
        return (String) ((RequestContainer) this.delegate).requestBuilder.cacheKeyProvider.get();
    }

    @Override
    public final List getCachedResponseLogLines(NetworkResponse networkResponse) {
        return this.delegate.getCachedResponseLogLines(networkResponse);
    }

    @Override
    public final Optional getCoroutineScopeOverride() {
        return this.delegate.getCoroutineScopeOverride();
    }

    @Override
    public final Optional getExecutorOverride() {
        return this.delegate.getExecutorOverride();
    }

    @Override
    public final Object getFirstAnnotation(Class cls) {
        return this.delegate.getFirstAnnotation(cls);
    }

    @Override
    public final Map getHeaders() {
        return ((RequestContainer) this.delegate).requestBuilder.getHeaders();
    }

    @Override
    public final SharedData getInitialSharedData() {
        return this.delegate.getInitialSharedData();
    }

    @Override
    public final HttpMethod2 getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final List getNetworkResponseLogLines(RawResponse responseData) {
        return this.delegate.getNetworkResponseLogLines(responseData);
    }

    @Override
    public final RequestPriority getPriority() {
        return this.delegate.getPriority();
    }

    /**
     * Read straight from the container's request data rather than forwarded through a delegate
     * method.
     */
    @Override
    public final Optional getRequestConfig() {
        return ((RequestContainer) this.delegate).requestData.requestConfig;
    }

    @Override
    public final String getRequestKey() {
        return ((RequestContainer) this.delegate).requestData.requestKey;
    }

    @Override
    public final List getRequestLogLines() {
        return this.delegate.getRequestLogLines();
    }

    /**
     * The supplier is queried on every call; nothing is cached here.
     */
    @Override
    public final Class getResponseClass() {
        return (Class) ((RequestContainer) this.delegate).responseClassSupplier.get();
    }

    @Override
    public final RequestRetryPolicy getRetryPolicy() {
        return this.delegate.getRetryPolicy();
    }

    @Override
    public final Optional getTrafficTag() {
        return this.delegate.getTrafficTag();
    }

    @Override
    public final UnifiedRetryConfig getUnifiedRetryConfig() {
        return this.delegate.getUnifiedRetryConfig();
    }

    /**
     * The URL likewise comes from the request builder.
     */
    @Override
    public final String getUrl() {
        return ((RequestContainer) this.delegate).requestBuilder.getUrl();
    }

    @Override
    public final boolean getUsePriorityForDeliveryExecutor() {
        return this.delegate.getUsePriorityForDeliveryExecutor();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    /**
     * Reads the retry flag from the container's retry state config, while isUnifiedRetry stays
     * false whatever that config says.
     */
    @Override
    public final boolean isRetryable() {
        return ((RequestContainer) this.delegate).retryState.config.retryable;
    }

    @Override
    public final boolean isUnifiedRetry() {
        return false;
    }

    @Override
    public final RequestError parseNetworkError(RequestError requestError) {
        return this.delegate.parseNetworkError(requestError);
    }

    /**
     * Synchronous parsing always throws; callers must use parseNetworkResponseAsync, which matches
     * supportsAsyncResponseParsing returning true.
     */
    @Override
    public final NetworkResponse parseNetworkResponse(RawResponse responseData) {
        throw new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
    }

    @Override
    public final ListenableFuture parseNetworkResponseAsync(Executor executor, RawResponse responseData, boolean z) {
        return this.delegate.parseNetworkResponseAsync(executor, responseData, z);
    }

    /**
     * Insecure requests are always refused, whatever the delegate would allow.
     */
    @Override
    public final Permission permitInsecureRequests() {
        return Permission.PERMISSION_DENIED;
    }

    @Override
    public final Network pinToNetwork() {
        return null;
    }

    @Override
    public final ListenableFuture processNetworkResponse(Executor executor, RawResponse responseData, boolean z) throws IOException, CloneNotSupportedException {
        return this.delegate.processNetworkResponse(executor, responseData, z);
    }

    @Override
    public final void removeAnnotation(Object obj) {
        throw null;
    }

    @Override
    public final boolean requiresResponseProcessing() {
        return true;
    }

    @Override
    public final void setCancellationListener(ValueFunction valueFunction) {
        this.delegate.setCancellationListener(valueFunction);
    }

    @Override
    public final void setTrafficTag(NetworkRequestType requestPreparerType) {
        throw null;
    }

    @Override
    public final boolean shouldCache() {
        return this.delegate.shouldCache();
    }

    @Override
    public final boolean shouldEnableActionLogger() {
        return false;
    }

    @Override
    public final boolean shouldInstrument() {
        return this.delegate.shouldInstrument();
    }

    @Override
    public final boolean shouldInvalidateCache() {
        return this.delegate.shouldInvalidateCache();
    }

    @Override
    public final boolean supportsAsyncResponseParsing() {
        return true;
    }
}
