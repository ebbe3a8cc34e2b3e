/*
 * AsyncCallable that passes a prepared ping request and its error listener to
 * RequestScheduler.sendNow, then returns an already-completed null future.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestStartTask implements AsyncCallable {
    public final RequestScheduler sender;
    public final PingRequestBuilder request;
    public final ErrorListener errorListener;

    public RequestStartTask(RequestScheduler sender, PingRequestBuilder request, ErrorListener errorListener) {
        this.sender = sender;
        this.request = request;
        this.errorListener = errorListener;
    }

    @Override
    public final ListenableFuture call() {
        RequestScheduler sender = this.sender;
        PingRequestBuilder request = this.request;
        ErrorListener errorListener = this.errorListener;
        // sendNow runs synchronously inside call(). The returned future neither waits for nor
        // reports the request's outcome, and an exception from sendNow propagates out of call().
        sender.sendNow(request, errorListener);
        return CompletedFutures.NULL_FUTURE;
    }
}
