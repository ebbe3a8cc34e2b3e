/*
 * Base TrafficRequest that stores a request's method, URL, priority, error listener and cache
 * flags, and gives subclasses defaults to override: no body, empty headers, a form-encoded content
 * type, a cache key equal to the URL, no retries and insecure requests denied. Annotations live in
 * a lazily created list guarded by the instance lock. Cancellation uses volatile fields instead,
 * so cancel, isCanceled and the listener setter need no locking. Every constructor ends in the
 * six-argument one, which defaults priority to NORMAL and, where they are not passed, cache
 * invalidation to false and initial shared data to null.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

import android.net.Network;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseRequest implements TrafficRequest {
    /**
     * Created on the first addAnnotation call and read or changed only under this instance's lock;
     * null means nothing has been added yet.
     */
    private List annotations;
    /**
     * Volatile, so a cancel on one thread is seen by isCanceled on another without locking.
     */
    private volatile boolean canceled;
    /**
     * May be null, in which case cancel only sets the flag; when set, it is called with a null
     * argument on every cancel call.
     */
    private volatile ValueFunction onCancelled;
    private final HttpMethod2 method;
    private final String url;
    private final RequestPriority priority;
    private final ErrorListener errorListener;
    /**
     * Starts true and can be changed after construction through setShouldCache, while
     * shouldInvalidateCache is fixed by the constructor.
     */
    private boolean shouldCache = true;
    private final boolean shouldInvalidateCache;
    private final ResponseCallback4 initialSharedData;
    private boolean usePriorityForDeliveryExecutor = false;
    /**
     * The three overrides start empty, and their setters wrap the value with Optional.of, so
     * passing null to those setters throws NullPointerException.
     */
    private Optional trafficTag = Optional.empty();
    private Optional executorOverride = Optional.empty();
    private Optional coroutineScopeOverride = Optional.empty();
    /**
     * Each request gets its own policy object because DefaultRetryPolicy keeps a mutable retry
     * count and timeout.
     */
    private RequestRetryPolicy retryPolicy = new DefaultRetryPolicy();

    /**
     * Scans in insertion order and returns the first annotation whose runtime class is cls or a
     * subtype of it; returns null when nothing matches or nothing was added.
     */
    @Override
    public Object getFirstAnnotation(Class cls) {
        synchronized (this) {
            List list = this.annotations;
            if (list != null) {
                for (Object obj : list) {
                    if (cls.isAssignableFrom(obj.getClass())) {
                        return obj;
                    }
                }
            }
            return null;
        }
    }

    public BaseRequest(HttpMethod2 method, String url, ErrorListener errorListener, boolean shouldInvalidateCache, ResponseCallback4 initialSharedData) {
        this(method, url, RequestPriority.NORMAL, errorListener, shouldInvalidateCache, initialSharedData);
    }

    @Override
    public synchronized TrafficRequest addAnnotation(Object obj) {
        // Dereferences obj, so a null annotation fails here with NullPointerException instead of
        // being stored.
        obj.getClass();
        if (this.annotations == null) {
            this.annotations = new ArrayList();
        }
        // Duplicates are kept; removeAnnotation takes out only the first equal entry.
        this.annotations.add(obj);
        return this;
    }

    /**
     * The flag is set before the listener runs, so a listener that checks isCanceled sees true.
     */
    @Override
    @Deprecated
    public void cancel() {
        this.canceled = true;
        // Reads the volatile field once into a local, so a concurrent clearCancellationListener
        // between the check and the call cannot cause a null dereference.
        ValueFunction cancellationCallback = this.onCancelled;
        if (cancellationCallback != null) {
            cancellationCallback.apply(null);
        }
    }

    @Override
    public void clearCancellationListener() {
        this.onCancelled = null;
    }

    /**
     * The error is dropped when the request was built with a null error listener.
     */
    @Override
    public void deliverError(TrafficException error) {
        ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /**
     * Returns the internal list itself, not a copy, or the shared ImmutableList.of() when nothing was added.
     */
    @Override
    public synchronized Collection getAnnotations() {
        List list;
        list = this.annotations;
        if (list == null) {
            list = ImmutableList.of();
        }
        return list;
    }

    @Override
    public byte[] getBody() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Two requests for the same URL share a cache entry unless a subclass overrides this.
     */
    @Override
    public String getCacheKey() {
        return getUrl();
    }

    @Override
    public List getCachedResponseLogLines(TrafficResponse cachedResponse) {
        return ImmutableList.of();
    }

    @Override
    public Optional getCoroutineScopeOverride() {
        return this.coroutineScopeOverride;
    }

    public final ErrorListener getErrorListener() {
        return this.errorListener;
    }

    @Override
    public Optional getExecutorOverride() {
        return this.executorOverride;
    }

    @Override
    public Map getHeaders() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public ResponseCallback4 getInitialSharedData() {
        return this.initialSharedData;
    }

    @Override
    public HttpMethod2 getMethod() {
        return this.method;
    }

    @Override
    public List getNetworkResponseLogLines(RawResponse networkResponse) {
        return ImmutableList.of();
    }

    @Override
    public RequestPriority getPriority() {
        return this.priority;
    }

    @Override
    public Optional getRequestConfig() {
        return Optional.empty();
    }

    @Override
    public String getRequestKey() {
        return null;
    }

    /**
     * Builds one curl-style line from getHeaders and getUrl, so subclasses that override
     * getHeaders get their headers logged.
     */
    @Override
    public List getRequestLogLines() {
        StringBuilder sb = new StringBuilder("Basic CURL command:");
        for (Map.Entry entry : (Set<Map.Entry>) getHeaders().entrySet()) {
            sb.append("-H \"");
            sb.append((String) entry.getKey());
            sb.append(':');
            sb.append((String) entry.getValue());
            sb.append("\" ");
        }
        // With no headers and URL u the line is Basic CURL command:'u'; with header A=B it is
        // Basic CURL command:-H "A:B" 'u'.
        String line = sb.append('\'').append(getUrl()).append('\'').toString();
        Object[] elements = new Object[1];
        elements[0] = line;
        // Reject null elements before wrapping the array in a list
        for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        // The immutable copy means callers cannot change the returned log line.
        return ImmutableList.copyOf(Arrays.copyOf(elements, 1));
    }

    @Override
    public RequestRetryPolicy getRetryPolicy() {
        return this.retryPolicy;
    }

    @Override
    public Optional getTrafficTag() {
        return this.trafficTag;
    }

    @Override
    public UnifiedRetryConfig getUnifiedRetryConfig() {
        return UnifiedRetryConfig.DEFAULT_INSTANCE;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getUsePriorityForDeliveryExecutor() {
        return this.usePriorityForDeliveryExecutor;
    }

    @Override
    public boolean isCanceled() {
        return this.canceled;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public boolean isUnifiedRetry() {
        return false;
    }

    /**
     * Passes the failure through unchanged; subclasses may map it to another exception.
     */
    @Override
    public TrafficException parseNetworkError(TrafficException requestFailure) {
        return requestFailure;
    }

    @Override
    public ListenableFuture parseNetworkResponseAsync(Executor executor, RawResponse networkResponse, boolean flag) {
        throw new UnsupportedOperationException("parseNetworkResponseAsync not implemented");
    }

    @Override
    public Permission permitInsecureRequests() {
        return Permission.PERMISSION_DENIED;
    }

    @Override
    public Network pinToNetwork() {
        return null;
    }

    @Override
    public ListenableFuture processNetworkResponse(Executor executor, RawResponse networkResponse, boolean flag) throws IOException, CloneNotSupportedException {
        throw new UnsupportedOperationException("processNetworkResponse not implemented");
    }

    /**
     * Does nothing when no annotation was ever added, because the list is still null.
     */
    @Override
    public synchronized void removeAnnotation(Object obj) {
        List list = this.annotations;
        if (list != null) {
            list.remove(obj);
        }
    }

    @Override
    public boolean requiresResponseProcessing() {
        return false;
    }

    @Override
    public void setCancellationListener(ValueFunction cancellationCallback) {
        this.onCancelled = cancellationCallback;
    }

    public void setCoroutineScopeOverride(CoroutineScope coroutineScope) {
        this.coroutineScopeOverride = Optional.of(coroutineScope);
    }

    public void setExecutorOverride(Executor executor) {
        this.executorOverride = Optional.of(executor);
    }

    public void setRetryPolicy(RequestRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    /**
     * Returns this so the call can be chained.
     */
    public final TrafficRequest setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    @Override
    public void setTrafficTag(NetworkRequestType trafficTag) {
        this.trafficTag = Optional.of(trafficTag);
    }

    public void setUsePriorityForDeliveryExecutor(boolean usePriorityForDeliveryExecutor) {
        this.usePriorityForDeliveryExecutor = usePriorityForDeliveryExecutor;
    }

    @Override
    public final boolean shouldCache() {
        return this.shouldCache;
    }

    @Override
    public boolean shouldEnableActionLogger() {
        return false;
    }

    @Override
    public boolean shouldInstrument() {
        return false;
    }

    @Override
    public final boolean shouldInvalidateCache() {
        return this.shouldInvalidateCache;
    }

    @Override
    public boolean supportsAsyncResponseParsing() {
        return false;
    }

    /**
     * All other constructors delegate here, and no argument is checked for null.
     */
    public BaseRequest(HttpMethod2 method, String url, RequestPriority requestPriority, ErrorListener errorListener, boolean shouldInvalidateCache, ResponseCallback4 initialSharedData) {
        this.method = method;
        this.url = url;
        this.priority = requestPriority;
        this.errorListener = errorListener;
        this.shouldInvalidateCache = shouldInvalidateCache;
        this.initialSharedData = initialSharedData;
    }

    public BaseRequest(HttpMethod2 method, String url, ErrorListener errorListener, boolean shouldInvalidateCache) {
        this(method, url, errorListener, shouldInvalidateCache, null);
    }

    public BaseRequest(HttpMethod2 method, String url, RequestPriority requestPriority, ErrorListener errorListener) {
        this(method, url, requestPriority, errorListener, false, null);
    }

    public BaseRequest(HttpMethod2 method, String url, ErrorListener errorListener) {
        this(method, url, RequestPriority.NORMAL, errorListener, false, null);
    }
}
