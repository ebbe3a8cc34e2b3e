/*
 * Keeps the resume point and saved values of RequestConfig.loadFromCache between suspensions. On
 * resume it stores the incoming value and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CacheLoadContinuation extends ContinuationImpl {
    final RequestConfig config;
    int label;
    Object cacheKey;
    Object resumeValue;
    String requestKey;

    public CacheLoadContinuation(RequestConfig requestConfig, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        // Sets the top bit of label and leaves the lower bits, which hold the resume point,
        // unchanged before loadFromCache is re-entered.
        label |= (1 << 31);
        return config.loadFromCache(null, null, this);
    }
}
