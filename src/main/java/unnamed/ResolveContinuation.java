/*
 * Keeps the resume point and the values saved across suspensions of RequestConfig.fetchContent,
 * such as the request, response, flags and holders. On resume it stores the value, sets the top
 * bit of label and re-enters fetchContent with itself.
 */
package unnamed;

import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResolveContinuation extends ContinuationImpl {
    Object request;
    Object cacheItem;
    Object url;
    Object options;
    Object response;
    boolean cacheHit;
    boolean forceRefresh;
    Object resumeValue;
    int label;
    RequestFinishedManager finishedManager;
    ObjectHolder holderA;
    ObjectHolder holderB;
    final RequestConfig config;

    public ResolveContinuation(RequestConfig requestConfig, Continuation continuation2) {
        super(continuation2, continuation2.getContext());
        config = requestConfig;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        label |= (1 << 31);
        return config.fetchContent(null, null, null, null, false, false, this);
    }
}
