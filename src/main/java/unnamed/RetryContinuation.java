/*
 * Keeps the resume point and saved values of RequestConfig.retry across suspensions. On resume it
 * stores the value, sets the top bit of label and calls retry again with itself.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class RetryContinuation extends ContinuationImpl {
    Object request;
    Object cacheItem;
    Object url;
    Object options;
    Object response;
    boolean notModified;
    Object resumeValue;
    int label;
    String requestKey;
    final RequestConfig config;

    public RetryContinuation(RequestConfig requestConfig, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        label |= (1 << 31);
        return config.retry(null, null, null, this);
    }
}
