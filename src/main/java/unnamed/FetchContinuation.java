/*
 * Keeps the resume point and saved values of RequestConfig.fetchFromNetwork across suspensions.
 * invokeSuspend stores the resume value, sets the top bit of label and calls that method again
 * with itself.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FetchContinuation extends ContinuationImpl {
    Object request;
    Object cacheItem;
    boolean forceRefresh;
    Object resumeValue;
    int label;
    String url;
    final RequestConfig config;

    public FetchContinuation(RequestConfig requestConfig, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        this.config = requestConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.label |= (1 << 31);
        return this.config.fetchFromNetwork(null, null, null, false, false, this);
    }
}
