/*
 * Deferred task that asks the dispatcher to build a request from the stored BaseRequest3, then
 * dispatches it on the tier chosen from the request's maxAttempts.
 */
package unnamed;

public final class DelayedDispatchRunnable implements Runnable {
    public final DelayedEventDispatcher dispatcher;
    public final BaseRequest3 request;

    public DelayedDispatchRunnable(DelayedEventDispatcher dispatcher, BaseRequest3 request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }
    @Override
    public final void run() {
        DelayedEventDispatcher syncedDispatcher = this.dispatcher;
        BaseRequest3 builtRequest = this.request;
        RequestBuilder builtRequestBuilder = syncedDispatcher.buildRequest(builtRequest);
        // A null builder means nothing is dispatched.
        if (builtRequestBuilder != null) {
            syncedDispatcher.dispatchWithTier(DelayedEventSchedules.tierFromIndex(builtRequest.maxAttempts), builtRequestBuilder);
        }
    }
}
