/*
 * Exposes one InnerTubeRequest through the network layer's request interfaces. Most calls are
 * forwarded straight to the wrapped request. Body, headers, URL, cache key, request config and
 * key, response class, retryability and response delivery are read from the request cast to
 * InnerTubeProtoRequest, so the wrapped request must be that subclass or those calls throw
 * ClassCastException. Several answers are fixed here rather than forwarded: parsing is async only,
 * response processing is always required, insecure requests are denied, no network is pinned, and
 * unified retry and the action logger are off.
 */
package unnamed;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.base.Function;

/**
 * Adapts an InnerTube proto request to the network request interfaces.
 */
public final class ProtoRequestAdapter implements TrafficRequest, DeferredDeliveryRequest
{
    private final InnerTubeRequest request;
    /**
     * Only read by isReadyForDelivery; it has no effect on shouldCache, which is forwarded to the
     * request.
     */
    private final boolean cacheable;

    public ProtoRequestAdapter(InnerTubeRequest request, boolean cacheable) 
    {
        this.request = request;
        this.cacheable = cacheable;
    }

    @Override
    public final DeferredDeliveryRequest addAnnotation(Object ann)
    {
        throw null;
    }

    @Override
    public final void cancel()
    {
        request.cancel();
    }

    @Override
    public final void clearCancellationListener()
    {
        request.clearCancellationListener();
    }

    @Override
    public final void deliverError(TrafficException err)
    {
        request.deliverError(err);
    }

    @Override
    public final void deliverResponse(Object mg)
    {
        // A response that is not a MessageLite fails here with ClassCastException before the
        // listener is called.
        MessageLite msg = (MessageLite) mg;

        ThreadStateHolder ts = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot hd = ts.first;
        ThreadStateSlot hd2 = ts.second;

        // The builder's cached body is cleared before the listener receives the message, so the
        // body is not kept once the response has been delivered.
        InnerTubeRequest req = request;

        ((InnerTubeProtoRequest)req).requestBuilder.clearBodyCache();

        ((InnerTubeProtoRequest)req).listener.onResponse(msg);
    }

    @Override
    public final Collection getAnnotations()
    {
        return request.getAnnotations();
    }

    @Override
    public final byte[] getBody()
    {
        // Built by the request's builder, whose cached copy deliverResponse clears.
        return ((InnerTubeProtoRequest)request).requestBuilder.getBody();
    }

    @Override
    public final String getBodyContentType()
    {
        return request.getBodyContentType();
    }

    @Override
    public final String getCacheKey()
    {
        // The cache key is whatever the URI supplier returns at call time, so requests whose
        // suppliers yield the same string share a key.
        return (String) ((InnerTubeProtoRequest)request).requestBuilder.uriSupplier.get();
    }

    @Override
    public final List getCachedResponseLogLines(TrafficResponse crespondent)
    {
        return request.getCachedResponseLogLines(crespondent);
    }

    @Override
    public final Optional getCoroutineScopeOverride()
    {
        return request.getCoroutineScopeOverride();
    }

    @Override
    public final Optional getExecutorOverride()
    {
        return request.getExecutorOverride();
    }

    @Override
    public final Object getFirstAnnotation(Class annotation)
    {
        return request.getFirstAnnotation(annotation);
    }

    @Override
    public final Map getHeaders()
    {
        return ((InnerTubeProtoRequest)request).requestBuilder.getHeaders();
    }

    @Override
    public final ResponseCallback4 getInitialSharedData()
    {
        return request.getInitialSharedData();
    }

    @Override
    public final HttpMethod2 getMethod()
    {
        return request.getMethod();
    }

    @Override
    public final List getNetworkResponseLogLines(RawResponse err)
    {

        return request.getNetworkResponseLogLines(err);
    }

    @Override
    public final RequestPriority getPriority()
    {
        return request.getPriority();
    }

    @Override
    public final Optional getRequestConfig()
    {
        // Read from the request's stored data rather than through a getter on the request.
        return ((InnerTubeProtoRequest)request).requestData.requestConfig;
    }

    @Override
    public final String getRequestKey()
    {
        return ((InnerTubeProtoRequest)request).requestData.requestKey;
    }

    @Override
    public final List getRequestLogLines()
    {
        return request.getRequestLogLines();
    }

    @Override
    public final Class getResponseClass()
    {
        // The supplier is evaluated on every call, and its result is cast to Class.
        return (Class) ((InnerTubeProtoRequest)request).responseClassSupplier.get();
    }

    @Override
    public final RequestRetryPolicy getRetryPolicy()
    {
        return request.getRetryPolicy();
    }

    @Override
    public final Optional getTrafficTag()
    {
        return request.getTrafficTag();
    }

    @Override
    public final UnifiedRetryConfig getUnifiedRetryConfig()
    {
        return request.getUnifiedRetryConfig();
    }

    @Override
    public final String getUrl()
    {
        return ((InnerTubeProtoRequest)request).requestBuilder.getUrl();
    }

    @Override
    public final boolean getUsePriorityForDeliveryExecutor()
    {
        return request.getUsePriorityForDeliveryExecutor();
    }

    @Override
    public final boolean isCanceled()
    {
        return request.isCanceled();
    }

    @Override
    public final boolean isReadyForDelivery()
    {
        // Returns the flag given to the constructor, not any state of the wrapped request.
        return cacheable;
    }

    @Override
    public final boolean isRetryable()
    {
        // Read from the request's retry state config, separately from the policy that
        // getRetryPolicy forwards.
        return ((InnerTubeProtoRequest)request).retryState.config.retryable;
    }

    @Override
    public final boolean isUnifiedRetry()
    {
        // Fixed to false even though getUnifiedRetryConfig still forwards the request's config.
        return false;
    }

    @Override
    public final TrafficException parseNetworkError(TrafficException err)
    {
        return request.parseNetworkError(err);
    }

    @Override
    public final TrafficResponse parseNetworkResponse(RawResponse resp)
    {
        // The synchronous path always throws; supportsAsyncResponseParsing returns true, so
        // callers are expected to use parseNetworkResponseAsync.
        throw new UnsupportedOperationException("DefaultInnerTubeProtoRequest only supports async parsing.");
    }

    @Override
    public final ListenableFuture parseNetworkResponseAsync(Executor exec, RawResponse resp, boolean whatIsThis)
    {
        // The executor, the raw response and the boolean flag are passed through unchanged.
        return request.parseNetworkResponseAsync(exec, resp, whatIsThis);
    }

    @Override
    public final Permission permitInsecureRequests()
    {
        // Fixed to denied for every wrapped request.
        return Permission.PERMISSION_DENIED;
    }

    @Override
    public final Network pinToNetwork()
    {
        // Returns null, so this request is not bound to a specific network.
        return null;
    }

    @Override
    public final ListenableFuture processNetworkResponse(Executor exec, RawResponse resp, boolean bl)
    throws IOException, CloneNotSupportedException
    {
        // Paired with requiresResponseProcessing returning true, which routes responses through
        // this forwarded call.
        return request.processNetworkResponse(exec, resp, bl);
    }

    @Override
    public final void removeAnnotation(Object ann)
    {
        throw null;
    }

    @Override
    public final boolean requiresResponseProcessing()
    {
        return true;
    }

    @Override
    public final void setCancellationListener(ValueFunction lis)
    {
        request.setCancellationListener(lis);
    }

    @Override
    public final void setTrafficTag(NetworkRequestType type)
    {
        throw null;
    }

    @Override
    public final boolean shouldCache()
    {
        return request.shouldCache();
    }

    @Override
    public final boolean shouldEnableActionLogger()
    {
        // The action logger is always off here, whatever the wrapped request would report.
        return false;
    }

    @Override
    public final boolean shouldInstrument()
    {
        return request.shouldInstrument();
    }

    @Override
    public final boolean shouldInvalidateCache()
    {
        return request.shouldInvalidateCache();
    }

    @Override
    public final boolean supportsAsyncResponseParsing()
    {
        return true;
    }
}
