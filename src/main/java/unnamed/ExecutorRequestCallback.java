/*
 * Delivers a request's response by posting a TaskWrapper-wrapped DeliverResponseRunnable onto the
 * given executor, skipping delivery if the request is canceled at that moment. Cancellation state
 * and cancel() are delegated to the request, and attachUrlRequest discards the handle it receives.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.UrlRequest;

final class ExecutorRequestCallback implements RequestDeliveryCallback {
    private final Executor executor;
    private final TrafficRequest request;

    public ExecutorRequestCallback(Executor executor, TrafficRequest request) {
        // getClass() null-checks the constructor arguments, throwing NullPointerException for a
        // null executor or request.
        executor.getClass();
        this.executor = executor;
        request.getClass();
        this.request = request;
    }

    @Override
    public final void deliverResponse(TrafficRequest request, TrafficResponse response) {
        // Checks the request passed in, not the stored field.
        if (!request.isCanceled()) {
            this.executor.execute(TaskWrapper.wrap(new DeliverResponseRunnable(request, response)));
        }
    }

    @Override
    public final void attachUrlRequest(UrlRequest urlRequest) {
    }

    @Override
    public final boolean isCanceled() {
        return this.request.isCanceled();
    }

    @Override
    public final void cancel() {
        this.request.cancel();
    }
}
