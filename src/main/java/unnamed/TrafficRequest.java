/*
 * Describes a network request: what to send (method, URL, headers, body and its content type), its
 * priority, executor and retry settings, whether to cache, and how to turn a RawResponse into a
 * TrafficResponse, either directly or through a ListenableFuture on a given Executor. Optional
 * here is j$.util.Optional, and pinToNetwork returns an Android Network.
 */
package unnamed;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A network request.
 */
public interface TrafficRequest {

    TrafficRequest addAnnotation(Object annotation);

    @Deprecated
    void cancel();

    void clearCancellationListener();

    @Deprecated
    void deliverError(TrafficException error);

    @Deprecated
    void deliverResponse(Object data);

    Collection getAnnotations();

    /** Returns the raw body to be sent. */
    byte[] getBody();

    /** Returns the content type of the body to be sent. */
    String getBodyContentType();

    String getCacheKey();

    List getCachedResponseLogLines(TrafficResponse response);

    Optional getCoroutineScopeOverride();

    Optional getExecutorOverride();

    Object getFirstAnnotation(Class annotationClass);

    Map getHeaders();

    ResponseCallback4 getInitialSharedData();

    HttpMethod2 getMethod();

    List getNetworkResponseLogLines(RawResponse response);

    RequestPriority getPriority();

    Optional getRequestConfig();

    String getRequestKey();

    List getRequestLogLines();

    /**
     * JsonBodyRequest reports JSONObject.class, the type its parse produces.
     */
    Class getResponseClass();

    RequestRetryPolicy getRetryPolicy();

    Optional getTrafficTag();

    UnifiedRetryConfig getUnifiedRetryConfig();

    /** Returns the URL of this request. */
    String getUrl();

    boolean getUsePriorityForDeliveryExecutor();

    boolean isCanceled();

    boolean isRetryable();

    boolean isUnifiedRetry();

    TrafficException parseNetworkError(TrafficException error);

    /**
     * JsonBodyRequest's version decodes the body as JSON and returns a failed outcome, rather than
     * throwing, when the charset or the JSON is bad.
     */
    TrafficResponse parseNetworkResponse(RawResponse response);

    ListenableFuture parseNetworkResponseAsync(
            Executor executor, RawResponse response, boolean noInterruptCancel);

    Permission permitInsecureRequests();

    Network pinToNetwork();

    /**
     * This is the only response method here that declares IOException and
     * CloneNotSupportedException.
     */
    ListenableFuture processNetworkResponse(
            Executor executor,
            RawResponse response,
            boolean bypassDeduplicatorResponse)
            throws IOException, CloneNotSupportedException;

    void removeAnnotation(Object annotation);

    boolean requiresResponseProcessing();

    void setCancellationListener(ValueFunction cancellationListener);

    void setTrafficTag(NetworkRequestType networkRequestType);

    /** Whether or not responses to this request should be cached. */
    boolean shouldCache();

    boolean shouldEnableActionLogger();

    /** Whether to instrument this request. */
    boolean shouldInstrument();

    boolean shouldInvalidateCache();

    boolean supportsAsyncResponseParsing();
}
